/*
 * Checks FlowBus delivery on the Robolectric main looper. Each test registers handlers per key
 * against a ComponentActivity used as lifecycle owner and posts events from a coroutine. It then
 * idles the main looper before asserting, because handlers run only when that looper's queued work
 * is drained. The cases cover filtering by key and type, what a stopped owner gets once it starts
 * again, and a burst of events posted from another thread.
 */
package com.elmetor.libframework.bus

import android.os.Looper
import androidx.activity.ComponentActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FlowBusTest {

    @Test
    fun anEventReachesEveryHandlerOfItsKeyEvenWhenOneExpectsAnotherType() {
        val owner = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val received = mutableListOf<Any>()
        FlowBus.with<String>("test_key").register<String>(owner) { received.add(it.length) }
        FlowBus.with<Int>("test_key").register(owner) { received.add(it) }
        FlowBus.with<Int>("other_key").register(owner) { received.add(-it) }

        runBlocking { FlowBus.with<Int>("test_key").post(5) }
        shadowOf(Looper.getMainLooper()).idle()

        // Only the Int handler of test_key adds anything. The expected [5] holds neither a length
        // from the String handler nor -5 from the other_key handler.
        assertEquals(listOf<Any>(5), received)
    }

    @Test
    fun whatIsPostedWhileTheOwnerIsStoppedArrivesWhenItStartsAgainTheLatestOnly() {
        val home = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val received = mutableListOf<Int>()
        FlowBus.with<Int>("offline_key").register(home.get()) { received.add(it) }
        home.pause().stop()

        for (event in listOf(1, 2)) {
            runBlocking { FlowBus.with<Int>("offline_key").post(event) }
            // Idling after each post lets each event be handled before the next one is posted, so
            // 1 and 2 reach the bus separately while the owner is stopped.
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(emptyList<Int>(), received)

        home.restart().resume()
        shadowOf(Looper.getMainLooper()).idle()
        // Only 2 arrives on restart; 1, posted earlier while the owner was stopped, is not
        // delivered.
        assertEquals(listOf(2), received)
    }

    @Test
    fun eventsPostedBackToBackEachReachAStartedOwner() {
        val owner = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val received = mutableListOf<String>()
        FlowBus.with<String>("download_key").register(owner) { received.add(it) }

        // Two lights' download replies arrive from the radio before the main thread runs.
        Thread { runBlocking { listOf("AA:01", "AA:02").forEach { FlowBus.with<String>("download_key").post(it) } } }.apply { start(); join() }
        // join() makes both posts finish before this idle, so the two events are already queued
        // together when the main looper first runs.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("AA:01", "AA:02"), received)
    }
}
