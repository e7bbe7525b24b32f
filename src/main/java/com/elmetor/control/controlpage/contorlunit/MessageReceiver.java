/*
 * Forwards message strings to one JNIListener, held in a static weak reference, so a single
 * listener is shared process-wide.
 */
package com.elmetor.control.controlpage.contorlunit;

import com.elmetor.control.opensles.JNIListener;

import java.lang.ref.WeakReference;

public class MessageReceiver {

    private static WeakReference<JNIListener> listenerRef;

    /**
     * Replaces any earlier listener; only the latest one receives messages.
     */
    public static void register(JNIListener listener) {
        listenerRef = new WeakReference<>(listener);
    }

    public static void unregister(JNIListener listener) {
        // Clears only when this exact instance is the registered one, so an old listener cannot
        // remove a newer one.
        if (listenerRef != null && listenerRef.get() == listener) {
            listenerRef.clear();
            listenerRef = null;
        }
    }

    public static void receiveMessage(String message) {
        // With no listener, or one already garbage collected, the message is dropped.
        if (listenerRef != null && listenerRef.get() != null) {
            listenerRef.get().onAcceptMessage(message);
        }
    }
}
