/*
 * Checks that PaginationScrollListener asks its Pageable for the next page only when the last rows
 * come into view, and not while a load is running or once everything is loaded. Each case lays out
 * a new 20-row list, jumps to a row, lays it out again and then counts the loadMore calls.
 */
package app.ui

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

// A plain Application: the listener needs no part of the app's start.
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PaginationScrollListenerTest {

    private class Source(var loading: Boolean = false, var all: Boolean = false) : Pageable {
        /**
         * Only counts loadMore calls; the source loads nothing itself, so loading and all keep the
         * values they were built with.
         */
        var loads = 0
        override fun isLoading() = loading
        override fun loadMore() { loads++ }
        override fun hasLoadedAll() = all
    }

    private class Rows(private val count: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            object : RecyclerView.ViewHolder(FrameLayout(parent.context).apply {
                layoutParams = RecyclerView.LayoutParams(100, 40)
            }) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = Unit
        override fun getItemCount() = count
    }

    /** A 100px high list of 20 rows of 40px, scrolled to [row], reporting to [source]. */
    private fun scrollTo(row: Int, source: Source): Int {
        val list = RecyclerView(RuntimeEnvironment.getApplication())
        list.layoutManager = LinearLayoutManager(list.context)
        list.adapter = Rows(20)
        list.addOnScrollListener(PaginationScrollListener(source))
        list.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 100, 100)
        // scrollToPosition takes effect only on the next layout, which is why measure and layout
        // are repeated.
        list.scrollToPosition(row)
        list.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 100, 100)
        return source.loads
    }

    @Test
    fun nextPageIsAskedForOnlyNearTheEnd() {
        // At row 0 only rows 0 to 2 are shown (100px over 40px rows), far from row 19, so nothing
        // loads.
        assertEquals(0, scrollTo(0, Source()))
        // Jumping to row 19 shows the last rows, so exactly one page is asked for.
        assertEquals(1, scrollTo(19, Source()))
    }

    @Test
    fun noPageIsAskedForWhileOneLoadsOrWhenAllAreIn() {
        // Same position as the load above with only the flags changed, so each flag on its own
        // blocks the request.
        assertEquals(0, scrollTo(19, Source(loading = true)))
        assertEquals(0, scrollTo(19, Source(all = true)))
    }
}
