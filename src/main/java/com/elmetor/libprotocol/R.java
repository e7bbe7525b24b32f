package com.elmetor.libprotocol;

public final class R {
    private R() {}
}
