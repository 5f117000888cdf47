/*
 * Map action listener whose constructor index picks the behaviour. Index 0 zooms the map in. Any
 * other index clears firstLoad, hides the button and re-applies the current top filter.
 */
package app.host.fragment

import android.view.View
import io.galrerio.rentals.refactor.ui.fragment.host.fast.HostMapFullScreenFragment

internal class HostMapActionClickListener(
    val fragment: HostMapFullScreenFragment, val index: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (index) {
            0 -> {
                fragment.binding.searchMap.controller.zoomIn()
            }
            else -> {
                fragment.firstLoad = false
                fragment.binding.button.visibility = View.GONE
                // Both the header and its filterData are copied, so only bBox changes, taking the
                // map's visible bounding box.
                fragment.hostViewModel.setTopFilter(
                    fragment.hostViewModel.topSearchHeader.copy(
                        filterData = fragment.hostViewModel.topSearchHeader.filterData.copy(bBox = fragment.binding.searchMap.boundingBox)),
                    false
                )
            }
        }
    }
}
