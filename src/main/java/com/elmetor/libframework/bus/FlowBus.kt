package com.elmetor.libframework.bus

import android.util.Log
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * Event bus on SharedFlow: one bus per key; events posted on a key reach the handlers registered
 * on it while their owner lives.
 */
object FlowBus {

    private const val TAG = "FlowBus"

    private val busMap = mutableMapOf<String, EventBus<*>>()

    @Suppress("UNCHECKED_CAST")
    @Synchronized
    fun <T> with(key: String): EventBus<T> = busMap.getOrPut(key) { EventBus<T>(key) } as EventBus<T>

    class EventBus<T>(private val key: String) {

        private val events = MutableSharedFlow<T>(0, 1, BufferOverflow.DROP_OLDEST)

        /** Runs action for each event posted while lifecycleOwner is not destroyed. */
        fun register(lifecycleOwner: LifecycleOwner, action: (t: T) -> Unit) = subscribe(lifecycleOwner, action)

        /** register with the event type written out: register<X>(owner) { ... }. */
        @Suppress("UNCHECKED_CAST")
        @JvmName("registerAs")
        fun <R : T> register(lifecycleOwner: LifecycleOwner, action: (t: R) -> Unit) =
            subscribe(lifecycleOwner) { action(it as R) }

        private fun subscribe(lifecycleOwner: LifecycleOwner, action: (t: T) -> Unit) {
            lifecycleOwner.lifecycleScope.launch {
                events.collect {
                    try {
                        action(it)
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
