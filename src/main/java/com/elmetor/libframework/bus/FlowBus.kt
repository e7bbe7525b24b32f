/*
 * with(key) finds or creates the EventBus of a key, and post emits into its SharedFlow. register
 * starts a collector in the owner's lifecycle scope, so the collector ends when the owner is
 * destroyed.
 */
package com.elmetor.libframework.bus

import android.util.Log
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withStarted
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Event bus on SharedFlow: one bus per key; events posted on a key reach the handlers registered
 * on it while their owner lives, each when its owner is started: what is posted while the owner
 * is stopped waits until it starts again, the latest event of the key only (as LiveData does);
 * events posted back to back, before a started owner's thread runs its handler, each reach it.
 */
object FlowBus {

    private const val TAG = "FlowBus"

    /**
     * Buses live for the whole process. The map is only touched inside the synchronized with.
     */
    private val busMap = mutableMapOf<String, EventBus<*>>()

    @Suppress("UNCHECKED_CAST")
    @Synchronized
    fun <T> with(key: String): EventBus<T> = busMap.getOrPut(key) { EventBus<T>(key) } as EventBus<T>

    class EventBus<T>(private val key: String) {

        // There is no replay, so a handler sees only events posted after it registers. The 64-slot
        // buffer with DROP_OLDEST keeps emit from suspending.
        private val events = MutableSharedFlow<T>(0, 64, BufferOverflow.DROP_OLDEST)

        /** Runs action, once lifecycleOwner is started, for each event posted while it is not destroyed. */
        fun register(lifecycleOwner: LifecycleOwner, action: (t: T) -> Unit) = subscribe(lifecycleOwner, action)

        /** register with the event type written out: register<X>(owner) { ... }. */
        @Suppress("UNCHECKED_CAST")
        @JvmName("registerAs")
        fun <R : T> register(lifecycleOwner: LifecycleOwner, action: (t: R) -> Unit) =
            subscribe(lifecycleOwner) { action(it as R) }

        private fun subscribe(lifecycleOwner: LifecycleOwner, action: (t: T) -> Unit) {
            lifecycleOwner.lifecycleScope.launch {
                // collectLatest cancels a handler still waiting in withStarted when a newer event
                // arrives. This is what keeps only the latest event while the owner is stopped.
                events.collectLatest {
                    try {
                        lifecycleOwner.withStarted { action(it) }
                    } catch (e: Exception) {
                        Log.e(TAG, "KEY:$key---ERROR:$e")
                    }
                }
            }
        }

        suspend fun post(event: T) {
            events.emit(event)
        }

        fun post(scope: CoroutineScope, event: T) {
            scope.launch { events.emit(event) }
        }
    }
}
