/*
 * Checks the generated view bindings under Robolectric with the app theme applied. A full inflate
 * or bind must fill every field. Taking out one required view must throw a NullPointerException
 * whose message names that id's resource. Dropping wraps the real inflater so the row binding's
 * own inflate sees a layout that lacks one view, while drop removes a view from an already
 * inflated tree before bind.
 */
package com.github.torsavia.databinding

import android.content.Context
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import org.robolectric.RuntimeEnvironment
import com.joker.torsavia.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BindingsTest {
    private val ctx: Context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Torsavia)
    private val inflater = LayoutInflater.from(ctx)

    /**
     * Removes the view with this id from its parent and returns the receiver; the !! stops the
     * test early if the id is absent.
     */
    private fun View.drop(id: Int) = apply { findViewById<View>(id)!!.let { (it.parent as ViewGroup).removeView(it) } }

    /** Inflates as the real one does, then takes the view [id] out of the result. */
    private inner class Dropping(private val id: Int) : LayoutInflater(inflater, ctx) {
        /**
         * A clone is a plain copy of the real inflater, so only this wrapper's own inflate calls
         * drop the view.
         */
        override fun cloneInContext(c: Context) = inflater.cloneInContext(c)
        override fun inflate(res: Int, root: ViewGroup?, attach: Boolean): View =
            inflater.inflate(res, root, attach).drop(id)
    }

    private fun missing(id: Int) = "Missing required view with ID: " + ctx.resources.getResourceName(id)

    @Test
    fun videoRowInflates() {
        val b = VideoRowBinding.inflate(inflater, null)
        // Reads each public field by reflection, so any field the binding leaves null fails with
        // that field's name.
        VideoRowBinding::class.java.fields.forEach { assertNotNull(it.name, it.get(b)) }
    }

    @Test
    fun videoRowWithoutARequiredViewFails() {
        val e = assertThrows(NullPointerException::class.java) {
            VideoRowBinding.inflate(Dropping(R.id.video_title), null)
        }
        assertEquals(missing(R.id.video_title), e.message)
    }

    @Test
    fun playerScreenBinds() {
        val root = inflater.inflate(R.layout.fragment_player, null)
        val b = FragmentPlayerBinding.bind(root)
        assertSame(root, b.root)
        // The inflated root is itself the motion layout, so both properties are the same object.
        assertSame(root, b.playerMotionLayout)
    }

    /** player's id is set before its lookup, optionsLL's only once it is found missing. */
    @Test
    fun playerScreenWithoutARequiredViewFails() {
        for (id in intArrayOf(R.id.player, R.id.optionsLL)) {
            val root = inflater.inflate(R.layout.fragment_player, null).drop(id)
            val e = assertThrows(NullPointerException::class.java) { FragmentPlayerBinding.bind(root) }
            assertEquals(missing(id), e.message)
        }
    }

    @Test
    fun filterSortSheetRootMatchesItsLayout() {
        // classId 1 is paired with a LinearLayout root and the others with a ConstraintLayout;
        // root must come back unchanged either way.
        for (classId in 0..2) {
            val root = if (classId == 1) LinearLayout(ctx) else ConstraintLayout(ctx)
            val v = View(ctx)
            assertSame(root, FilterSortSheetBinding(root, v, v, v, v, v, v, v, classId).root)
        }
    }
}
