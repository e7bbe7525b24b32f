package com.elmetor.libble;

public final class R {
    private R() {
    }
}
