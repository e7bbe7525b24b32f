/*
 * Works as a small event bus. send emits an Event on a coroutine, and any number of collectors
 * read it through the read-only events flow.
 */
package com.elmetor.modmain.test

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class MainEventViewModel : ViewModel() {

    /**
     * With default settings the flow has no replay and no buffer, so an event sent while nobody
     * collects is dropped.
     */
    private val _events = MutableSharedFlow<Event>()
    val events: SharedFlow<Event> = _events.asSharedFlow()

    fun send(event: Event) {
        // Launching in viewModelScope lets non-suspending click handlers call send even though
        // emit suspends.
        viewModelScope.launch { _events.emit(event) }
    }

    sealed class Event {
        data class Collect(val data: String) : Event()
        data class Other(val data: String) : Event()
    }

}
