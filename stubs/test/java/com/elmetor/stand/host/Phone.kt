/*
 * Stand-in for the phone's screen and system (test scope), for tests under Robolectric 4.18.1: it
 * plays what the phone does with the app's activities, nothing of the app. It opens the app from
 * its launcher entry, opens each activity the app starts (Robolectric only records the start),
 * closes those the app finished (handing their result to the one behind), sends the app to the background and
 * back, and puts a person's taps on views. show() shows what a person
 * would see: the screen with its open dialogs as a PNG under <build dir>/screens (drawn with
 * Robolectric's native graphics: run under @GraphicsMode(NATIVE)) and the visible texts, printed.
 */
package com.elmetor.stand.host

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.elmetor.stand.light.StandInLight
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import java.io.File

class Phone {
    val app: Application = RuntimeEnvironment.getApplication()
    private val open = ArrayList<ActivityController<out Activity>>()
    private var shots = 0

    /** The activity in front. */
    val screen: Activity get() = open.last().get()

    /** Opens the app as the phone's home screen does: its launcher activity. */
    fun launch(): Activity = start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)

    /** Runs the phone until the app starts its next activity, and opens that one in front. */
    fun follow(timeoutMs: Long = 10_000): Activity {
        var next: Intent? = null
        check(StandInLight.runUntil(timeoutMs) { shadowOf(app).nextStartedActivity?.also { next = it } != null }) {
            "no screen opened after ${screen.javaClass.simpleName}"
        }
        return start(next!!)
    }

    /** Runs the phone until the activity in front finishes; it closes and the one behind, in front again, gets its result. */
    fun back(timeoutMs: Long = 10_000): Activity {
        check(StandInLight.runUntil(timeoutMs) { screen.isFinishing }) { "${screen.javaClass.simpleName} did not finish" }
        val done = open.removeAt(open.lastIndex)
        done.pause().stop().destroy()
        open.last().restart().resume()
        shadowOf(screen).receiveResult(done.get().intent, shadowOf(done.get()).resultCode, shadowOf(done.get()).resultIntent)
        idle()
        return screen
    }

    /** Runs the phone for [ms] (the main looper, while the app's threads run). */
    fun idle(ms: Long = 500) {
        StandInLight.runUntil(ms) { false }
    }

    /** A person's tap on the view [id] of the screen in front, which must be visible. */
    fun tap(id: Int) {
        val view = screen.findViewById<View>(id)
        check(view != null && view.isShown) { "${screen.javaClass.simpleName}: nothing to tap (${app.resources.getResourceEntryName(id)})" }
        view.performClick()
        idle()
    }

    /** The person switches to another app (the home key): the activity in front pauses, stops and saves its state; it stays open. */
    fun toBackground() {
        open.last().pause().stop().saveInstanceState(Bundle())
    }

    /** The person comes back to the app: the activity in front starts again and resumes. */
    fun toForeground() {
        open.last().restart().resume()
        idle()
    }

    /** The person leaves the app: every open activity closes, the one in front first. */
    fun close() {
        open.lastOrNull()?.pause()?.stop()
        open.asReversed().onEach { it.destroy() }.clear()
        idle()
    }

    private fun start(intent: Intent): Activity {
        // The one in front goes behind the new one; those the app finished (or a new task clears) close.
        open.lastOrNull()?.pause()?.stop()
        if (intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0) open.onEach { it.destroy() }.clear()
        open.removeAll { it.get().isFinishing.also { finished -> if (finished) it.destroy() } }
        val activity = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        open += Robolectric.buildActivity(activity, intent).setup()
        idle()
        return screen
    }

    /** The texts a person can read on the screen in front and its dialogs. */
    fun texts(): List<String> = windows().flatMap { texts(it) }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView -> listOfNotNull(view.text?.toString()?.trim()?.takeIf { it.isNotEmpty() })
        else -> emptyList()
    }

    private fun windows(): List<View> =
        listOf(screen.window.decorView) + ShadowDialog.getShownDialogs().filter { it.isShowing }.map { it.window!!.decorView }

    /** Shows the screen in front: saves it as a PNG and prints its texts. */
    fun show(): File {
        val views = windows()
        val root = views.first()
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        root.draw(canvas)
        for (dialog in views.drop(1)) {
            canvas.drawColor(Color.argb(0x99, 0, 0, 0))
            canvas.save()
            canvas.translate((root.width - dialog.width) / 2f, (root.height - dialog.height) / 2f)
            dialog.draw(canvas)
            canvas.restore()
        }
        val file = File(screensDir(), "%02d-%s.png".format(++shots, screen.javaClass.simpleName))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("== screen $shots: ${screen.javaClass.simpleName} (${file.path})")
        texts().forEach { println("   | $it") }
        return file
    }

    companion object {
        /** <build dir>/screens: beside the test classes. */
        fun screensDir(): File {
            val own = Phone::class.java.name.replace('.', '/') + ".class"
            val classFile = File(Phone::class.java.classLoader!!.getResource(own).toURI())
            val testClasses = generateSequence(classFile) { it.parentFile }.drop(own.count { it == '/' } + 1).first()
            return File(testClasses.parentFile, "screens").apply { mkdirs() }
        }
    }
}
