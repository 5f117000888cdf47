/*
 * Adds a right-hand gap after every item except the last in a RecyclerView. The gap is converted
 * from dp to pixels with the item view's display metrics each time the offsets are asked for.
 * `attachToRecyclerView` moves the decoration from any earlier list to the new one, and
 * `invalidate` asks the current list to measure the offsets again.
 */
package decoration

import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Gap of [spacingDp] dp between the landing's story cards (LandingStoriesBinder). */
class StoriesDecoration(private val spacingDp: Int) : RecyclerView.ItemDecoration() {
    private var recyclerView: RecyclerView? = null

    fun attachToRecyclerView(recyclerView: RecyclerView) {
        // Removing the decoration first means it never sits on two lists. It also means that
        // attaching it to the same list again does not add it twice.
        this.recyclerView?.removeItemDecoration(this)
        this.recyclerView = recyclerView
        recyclerView.addItemDecoration(this)
    }

    /** Lays the gaps out again (after the stories were set). */
    fun invalidate() {
        recyclerView?.invalidateItemDecorations()
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val last = (parent.adapter?.itemCount ?: 0) - 1
        // With 5 items, `last` is 4, so positions 0 to 3 get a gap and position 4 gets none. A
        // view with NO_POSITION, or a list without an adapter (where `last` is -1), gets no gap.
        if (position != RecyclerView.NO_POSITION && position < last) {
            outRect.right = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, spacingDp.toFloat(), view.resources.displayMetrics
            ).toInt()
        }
    }
}
