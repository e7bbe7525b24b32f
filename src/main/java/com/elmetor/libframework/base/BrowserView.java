/*
 * A WebView that turns on JavaScript and DOM storage when it is built, and can follow a
 * LifecycleOwner. Once setLifecycleOwner registers it, resume and pause events call the WebView's
 * onResume and onPause, and the destroy event unregisters it. The client setters keep the client
 * they set so it can be read back.
 */
package com.elmetor.libframework.base;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * WebView for the app's help and info pages (JavaScript on); with a lifecycle owner set, it
 * pauses and resumes with its host.
 */
public class BrowserView extends WebView implements LifecycleEventObserver {

    private LifecycleOwner lifecycleOwner;
    private BrowserViewClient browserViewClient;
    private BrowserChromeClient browserChromeClient;

    public BrowserView(Context context) {
        // Passes a null AttributeSet to the two-argument constructor, so the settings there apply
        // to both constructors.
        this(context, null);
    }

    @SuppressLint("SetJavaScriptEnabled")
    public BrowserView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        getSettings().setDomStorageEnabled(true);
    }

    public LifecycleOwner getLifecycleOwner() {
        return lifecycleOwner;
    }

    /**
     * addObserver replays events up to the owner's current state, so an owner that is already
     * resumed resumes this view at once. owner must not be null.
     */
    public void setLifecycleOwner(LifecycleOwner owner) {
        lifecycleOwner = owner;
        owner.getLifecycle().addObserver(this);
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            onResume();
        } else if (event == Lifecycle.Event.ON_PAUSE) {
            onPause();
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            // Removing the observer on destroy stops the owner's lifecycle from holding this view
            // after the host is gone.
            source.getLifecycle().removeObserver(this);
        }
    }

    public BrowserViewClient getBrowserViewClient() {
        return browserViewClient;
    }

    public void setBrowserViewClient(BrowserViewClient client) {
        browserViewClient = client;
        setWebViewClient(client);
    }

    public BrowserChromeClient getBrowserChromeClient() {
        return browserChromeClient;
    }

    public void setBrowserChromeClient(BrowserChromeClient client) {
        browserChromeClient = client;
        setWebChromeClient(client);
    }

    public static class BrowserViewClient extends WebViewClient {
    }

    public static class BrowserChromeClient extends WebChromeClient {

        protected final BrowserView browserView;

        /**
         * Keeps the view the client was made for, for subclasses to use.
         */
        public BrowserChromeClient(BrowserView view) {
            browserView = view;
        }
    }
}
