package com.elmetor.libstate;

public final class R {
    private R() {}
}
