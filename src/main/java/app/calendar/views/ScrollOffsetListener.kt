/*
 * Adds each vertical delta (i1) to the modal's scrollOffset and marks the toolbar active while
 * that total is above zero. For example, +40 followed by -40 brings it back to inactive.
 */
package app.calendar.views

import androidx.recyclerview.widget.RecyclerView

class ScrollOffsetListener(private val fragment : ScrollAwareModal) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, i: Int, i1: Int) {
        fragment.scrollOffset+=i1
        fragment.setToolbarActive(fragment.scrollOffset> ScrollAwareModal.ZERO_OFFSET)
    }
}
