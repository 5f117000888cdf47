/*
 * Measures the space ItemSpacingDecoration(16, 48) puts around the rows of a horizontal list. The
 * first row gets 16 before it and the last row 48 after it. Every other side keeps the row's own
 * padding (1, 2, 3, 4). Each offset is read back as the gap between a child's decorated bounds and
 * its own edges.
 */
package app.ui

import android.graphics.Rect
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

// A plain Application: the decoration needs no part of the app's start.
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ItemSpacingDecorationTest {

    private class Rows(private val count: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            object : RecyclerView.ViewHolder(FrameLayout(parent.context).apply {
                layoutParams = RecyclerView.LayoutParams(40, 40)
                // Each side has a different padding, so every offset in the expected rects can be
                // told apart.
                setPadding(1, 2, 3, 4)
            }) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = Unit
        override fun getItemCount() = count
    }

    private fun offsetsOf(count: Int): List<Rect> {
        val list = RecyclerView(RuntimeEnvironment.getApplication())
        list.layoutManager = LinearLayoutManager(list.context, LinearLayoutManager.HORIZONTAL, false)
        list.adapter = Rows(count)
        list.addItemDecoration(ItemSpacingDecoration(16, 48))
        // Measuring and laying out by hand, at 1000 by 100, places the rows without a window;
        // three 40px rows fit, so all of them become children.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1000, 100)
        return (0 until list.childCount).map { i ->
            Rect().also { list.getDecoratedBoundsWithMargins(list.getChildAt(i), it) }
                .let { bounds ->
                    val child = list.getChildAt(i)
                    // This Rect holds the four offsets, not a position; for example, a child at
                    // left 16 inside bounds starting at 0 gives a left of 16.
                    Rect(child.left - bounds.left, child.top - bounds.top, bounds.right - child.right, bounds.bottom - child.bottom)
                }
        }
    }

    @Test
    fun firstRowGetsLeadingSpaceLastRowTrailingSpaceOthersTheirPadding() {
        val offsets = offsetsOf(3)
        assertEquals(Rect(16, 2, 3, 4), offsets[0])
        assertEquals(Rect(1, 2, 3, 4), offsets[1])
        assertEquals(Rect(1, 2, 48, 4), offsets[2])
    }

    @Test
    fun singleRowIsTreatedAsFirstOnly() {
        // With one row the first-row rule is the only one applied: its right side keeps padding 3,
        // not 48.
        assertEquals(listOf(Rect(16, 2, 3, 4)), offsetsOf(1))
    }
}
