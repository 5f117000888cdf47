/*
 * Runs on any view-tree scroll. It re-reads the header's scroll view and marks the toolbar active
 * when a NestedScrollView or ScrollView has scrollY above zero, that is, when it has left the top.
 * It does nothing when there is no header or scroll view.
 */
package app.calendar.views

import android.view.ViewTreeObserver
import android.widget.ScrollView
import androidx.core.widget.NestedScrollView

class ScrollChangedListener(private val fragment : ScrollAwareModal) : ViewTreeObserver.OnScrollChangedListener {
    override fun onScrollChanged() {
        val scrollView = fragment.getHeaderHolder()?.getScrollView() ?: return
        when (scrollView) {
            is NestedScrollView -> fragment.setToolbarActive(scrollView.scrollY>ScrollAwareModal.ZERO_OFFSET)
        }
        when (scrollView) {
            is ScrollView -> fragment.setToolbarActive(scrollView.scrollY>ScrollAwareModal.ZERO_OFFSET)
        }
    }
}
