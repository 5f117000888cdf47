/*
 * Moves the landing screen to its map item: for each LandingMapData entry in the adapter, the
 * outer NestedScrollView jumps to screen height minus 17dp, then a runnable scrolls the recycler
 * view to that entry's index.
 */
package app.landing.callbacks

import android.util.TypedValue
import androidx.core.widget.NestedScrollView
import io.galrerio.rentals.refactor.data.host.landing.LandingMapData
import io.galrerio.rentals.refactor.ui.fragment.host.landing.LandingFragmentNew
import logging.AppLogger as AppLog

class ScrollToMapCallback(
    private val fragment: LandingFragmentNew,
) : (Boolean) -> Unit {
    override fun invoke(scroll: Boolean) {
        AppLog.verbose("result > scroll")
        val directions = fragment.adapter.items
        directions.forEachIndexed { index, landingAdapterModel ->
            if (landingAdapterModel is LandingMapData) {
                AppLog.verbose("result > scroll $index")
                val nestedScroll = fragment.binding.counterView as NestedScrollView
                // Example: with a 2000px screen and a density of 2.0, 17dp is 34px, so scrollY
                // becomes 1966.
                nestedScroll.scrollY = fragment.getScreenHeightPx() - TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    17f,
                    fragment.requireContext().resources.displayMetrics
                ).toInt()
                // Posting runs the position scroll on a later turn of the UI thread's message
                // queue, not immediately.
                fragment.binding.recyclerView.post(ScrollToPositionRunnable(fragment, index))
            }
        }
    }
}
