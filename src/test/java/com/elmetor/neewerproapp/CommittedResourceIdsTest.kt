/*
 * Reads committed-r.tsv from the test resources as tab-separated rows (type, name, decimal id) and
 * checks that each name still resolves to that id in the running app. Names the app no longer has
 * resolve to 0 and are skipped, but at least one must exist.
 */
package com.elmetor.neewerproapp

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Every resource named in the committed R classes keeps its committed id in the running app. */
@RunWith(RobolectricTestRunner::class)
class CommittedResourceIdsTest {

    @Test
    fun committedNamesKeepTheirIds() {
        val context = RuntimeEnvironment.getApplication()
        val rows = javaClass.classLoader!!.getResourceAsStream("committed-r.tsv")!!
            .bufferedReader().readLines().map { it.split('\t') }
        var present = 0
        // Every row must split into at least three fields, otherwise the destructuring throws.
        val moved = rows.mapNotNull { (type, name, id) ->
            val actual = context.resources.getIdentifier(name, type, context.packageName)
            if (actual != 0) present++
            if (actual != 0 && actual != id.toInt()) "$type/$name: ${Integer.toHexString(actual)} != ${Integer.toHexString(id.toInt())}" else null
        }
        assertTrue("no committed resource exists", present > 0)
        assertEquals(emptyList<String>(), moved)
    }
}
