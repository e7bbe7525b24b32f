/*
 * Small view helpers: click and text shortcuts, a password visibility switch, and flows over an
 * EditText's text and a 60-second countdown on a TextView. The flows are cold. The text watcher is
 * attached only while a collector runs and is removed when it stops, and the countdown changes the
 * view only while it is collected.
 */
package com.elmetor.libframework.ext

import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.EditText
import android.widget.TextView
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

fun View.onClick(block: (View) -> Unit) = setOnClickListener(block)

fun TextView.trimText(): String = text.toString().trim()

fun TextView.isNotEmpty(): Boolean = text.isNotEmpty()

/** Shows the password in plain text when show is true, masked otherwise; the cursor stays at the end. */
fun EditText.passState(show: Boolean) {
    transformationMethod =
        if (show) HideReturnsTransformationMethod.getInstance() else PasswordTransformationMethod.getInstance()
    // Keeps the cursor after the last character once the transformation method has been swapped.
    setSelection(text.length)
}

/**
 * Takes drawable resource ids, and 0 leaves that side empty; top and bottom are always cleared.
 */
fun TextView.compoundDrawableRelative(start: Int = 0, end: Int = 0) =
    setCompoundDrawablesRelativeWithIntrinsicBounds(start, 0, end, 0)

/** The text after each change. */
fun EditText.textChangeFlow(): Flow<String> = callbackFlow {
    val watcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            // trySend does not suspend inside the callback, and a null Editable is sent as an
            // empty string.
            trySend(s?.toString() ?: "")
        }
    }
    addTextChangedListener(watcher)
    // Keeps the flow open until the collector cancels, then detaches the watcher from the view.
    awaitClose { removeTextChangedListener(watcher) }
}

/** The text after each change that differs from the one before. */
fun EditText.toChangedFlow(): Flow<String> = textChangeFlow().distinctUntilChanged()

/** Counts down 60 s on the view, disabled meanwhile; at the end (or on cancel) its text and state come back. */
fun TextView.flowCountDown(): Flow<Int> {
    // Captured when the flow is built, not when it is collected, so this text is what comes back
    // at the end.
    val original = text
    return flow {
        // Emits 60, 59 … 1 one second apart, so the view shows "60s" first, and "1s" stays for
        // about a second before completion.
        for (second in 60 downTo 1) {
            emit(second)
            delay(1000)
        }
    }.onStart { isEnabled = false }
        .onEach { text = "${it}s" }
        .onCompletion {
            text = original
            isEnabled = true
        }
}
