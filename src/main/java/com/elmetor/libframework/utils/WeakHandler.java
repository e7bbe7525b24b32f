/*
 * Handler subclass that holds its target only through a WeakReference, so a pending message does
 * not keep the target reachable.
 */
package com.elmetor.libframework.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

public class WeakHandler<T> extends Handler {

    /**
     * Protected so subclasses can read the target from their own handleMessage.
     */
    protected WeakReference<T> reference;

    public WeakHandler() {
    }

    public WeakHandler(T widget) {
        reference = new WeakReference<>(widget);
    }

    public WeakHandler(Looper looper, T widget) {
        super(looper);
        reference = new WeakReference<>(widget);
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // get() returns null once the target has been garbage collected.
        T t = reference.get();
    }
}
