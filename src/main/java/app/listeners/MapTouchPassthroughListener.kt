/*
 * Finds the list child under the touch and collects its direct children with the transparent_view
 * id. It then tests the touch's raw screen point against each child's on-screen rectangle. A hit
 * forwards the event to the map and consumes it, and every other case returns false, so the list
 * handles the touch as usual.
 */
package app.listeners

import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import com.karta.R
import io.galrerio.rentals.refactor.ui.fragment.search.SearchResultMapFragment

// Hands touches on a list card's transparent area over to the map below it.
class MapTouchPassthroughListener(
    private val resultFragment: SearchResultMapFragment
) : View.OnTouchListener {

    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        val binding = resultFragment.binding
        val recyclerView = binding.itemsList

        val touchedView = recyclerView.findChildViewUnder(event.x, event.y) ?: return false

        // Only a FrameLayout card is searched, and only one level deep; any other kind of child
        // lets the touch pass to the list.
        val transparentChildren = (touchedView as? FrameLayout)?.let { frame ->
            (0 until frame.childCount).map { frame.getChildAt(it) }
                .filter { it.id == R.id.transparent_view }
        } ?: return false

        for (transparentChild in transparentChildren) {
            val pos = IntArray(2)
            transparentChild.getLocationOnScreen(pos)

            // The bounds come from getLocationOnScreen, so they are compared with rawX and rawY,
            // which use the same screen frame.
            val bounds = Rect(
                pos[0], pos[1],
                pos[0] + transparentChild.width,
                pos[1] + transparentChild.height
            )

            if (bounds.contains(event.rawX.toInt(), event.rawY.toInt())) {
                binding.searchMap.dispatchTouchEvent(event)
                return true
            }
        }
        return false
    }
}
