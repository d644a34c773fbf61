/*
 * Launches MainActivity through Robolectric's full lifecycle, checks that the root layout and a
 * visible, laid-out player view came up, then prints how many views the tree holds.
 */
package com.github.torsavia.ui.activities

import android.view.View
import android.view.ViewGroup
import com.github.torsavia.ui.views.OnlinePlayerView
import com.github.torsavia.ui.views.SingleViewTouchableMotionLayout
import com.joker.torsavia.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The start: `mvn test -Dtest=MainActivityTest` launches the app and says what came up. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /**
     * Counts a view plus all its descendants recursively, so a leaf counts as 1.
     */
    private fun count(v: View): Int =
        1 + if (v is ViewGroup) (0 until v.childCount).sumOf { count(v.getChildAt(it)) } else 0

    @Test
    fun launcherShowsThePlayerScreen() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val root = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0)
        assertTrue(root is SingleViewTouchableMotionLayout)
        val player = root.findViewById<View>(R.id.player)
        // A nonzero height shows the player was measured and laid out, not just inflated.
        assertTrue(player is OnlinePlayerView && player.isShown && player.height > 0)
        println("MainActivity started: showing fragment_player with ${count(root)} views")
    }
}
