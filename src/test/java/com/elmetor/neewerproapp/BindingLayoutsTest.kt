/*
 * Finds the generated binding classes on the test class path and calls each one's static inflate
 * inside a Robolectric activity themed like the app. Every binding whose inflation throws adds one
 * line to the failure report. Both tests run inflateAll and differ only in the select predicate;
 * the wide test also sets the sw720dp qualifier, under which the alternative layouts resolve.
 */
package com.elmetor.neewerproapp

import android.app.Application
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Modifier

/** Every binding class in the build inflates its layout: each view it binds is there, with its type. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // layouts need no app start
class BindingLayoutsTest {

    // Bindings left out until their view classes load here (empty this list as they do):
    // SmartRefreshLayout of refresh-layout-kernel is built against the support library
    // (android.support.v4.view.NestedScrollingParent), which the build does not jetify yet.
    private val waiting = setOf("LayoutNormalRecyclerviewBinding")

    @Test
    fun everyBindingInflatesItsLayout() = inflateAll { true }

    /** The wide-screen layouts, of the bindings that have a Sw720dpImpl. */
    @Test
    @Config(qualifiers = "sw720dp")
    fun everyWideBindingInflatesItsLayout() = inflateAll { Class.forName(it + "Sw720dpImpl") }

    /**
     * A name is kept only if select does not throw, and its result is ignored. The wide test's
     * Class.forName therefore works as a filter that drops bindings with no Sw720dpImpl class.
     */
    private fun inflateAll(select: (String) -> Any) {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
            .apply { get().setTheme(R.style.Theme_elmetorApp) }.create().get()
        val inflater = LayoutInflater.from(activity)
        // Data-binding layouts inflate through DataBindingUtil, which needs the app's mapper chain;
        // while androidx.databinding.DataBinderMapperImpl is not in the build, they are skipped.
        val mapper = runCatching { Class.forName("androidx.databinding.DataBinderMapperImpl") }.isSuccess
        // Class names are read from the directory that holds the compiled BuildConfig, so this
        // only works when test classes are plain files: for a jar URL, File(toURI) throws.
        val buildConfig = javaClass.classLoader!!.getResource("com/elmetor/neewerproapp/BuildConfig.class")!!
        // Example: …/com/elmetor/neewerproapp/BuildConfig.class gives com/elmetor, and each child
        // package of that folder is then searched for a databinding folder.
        val root = File(buildConfig.toURI()).parentFile.parentFile // the class-path directory's com/elmetor
        // Nested classes ($) and the generated Impl variants are dropped, leaving one base class
        // per layout; names in waiting are left out as well.
        val names = root.listFiles()!!.flatMap { pkg ->
            File(pkg, "databinding").list()?.map { "com.elmetor.${pkg.name}.databinding.${it.removeSuffix(".class")}" } ?: emptyList()
        }.filter { '$' !in it && "Impl" !in it && it.substringAfterLast('.') !in waiting }
            .filter { runCatching { select(it) }.isSuccess }.sorted()
        val failed = names.mapNotNull { name ->
            val type = Class.forName(name)
            // Skipped data-binding classes still count in names, so the non-empty check can pass
            // while none of them was inflated.
            if (!mapper && ViewDataBinding::class.java.isAssignableFrom(type)) return@mapNotNull null
            val inflate = type.methods.filter { it.name == "inflate" && Modifier.isStatic(it.modifiers) }
            // Forms are tried in this order: (inflater, parent, attachToParent) with false; then
            // the two-argument form that <merge> layouts get, which needs a parent; and last the
            // one-argument form. A class with none of them throws NoSuchElementException outside
            // the catch and stops the whole test.
            val three = inflate.find { it.parameterTypes.size == 3 && it.parameterTypes[2] == Boolean::class.javaPrimitiveType }
            val two = inflate.find { it.parameterTypes.size == 2 && it.parameterTypes[1] == ViewGroup::class.java }
            // Only errors raised inside inflate arrive wrapped in InvocationTargetException; the
            // report shows its targetException, the real cause.
            try {
                when {
                    three != null -> three.invoke(null, inflater, FrameLayout(activity), false)
                    two != null -> two.invoke(null, inflater, FrameLayout(activity)) // <merge> layouts
                    else -> inflate.first { it.parameterTypes.size == 1 }.invoke(null, inflater)
                }
                null
            } catch (e: InvocationTargetException) {
                "${type.simpleName}: ${e.targetException}"
            }
        }
        assertTrue("no binding class found under $root", names.isNotEmpty())
        assertEquals(failed.joinToString("\n"), emptyList<String>(), failed)
    }
}
