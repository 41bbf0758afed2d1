/*
 * Offers helpers for a RecyclerView's item animator and for a smooth scroll to position 0 that
 * snaps the target item's top to the list's top (SNAP_TO_START).
 */
package app.ui.util

import android.content.Context
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

object RecyclerUtils {

    /**
     * Throws if the animator is null or is not a SimpleItemAnimator.
     */
    fun setChangeAnimationsEnabled(recyclerView: RecyclerView, enabled: Boolean) {
        (recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = enabled
    }

    fun scrollToTop(recyclerView: RecyclerView) {

        val scroller = ScrollToTopScroller(
            context = recyclerView.context,
        )
        scroller.targetPosition = 0
        // Does nothing when no layout manager is attached.
        recyclerView.layoutManager?.startSmoothScroll(scroller)
    }

    class ScrollToTopScroller(
        context: Context,
    ) : LinearSmoothScroller(context) {

        override fun getVerticalSnapPreference(): Int {
            return -1
        }
    }
}
