package app.host.fragment

import android.view.View
import io.galrerio.rentals.refactor.ui.fragment.host.fast.HostMapFullScreenFragment
import org.osmdroid.views.b_2

internal class HostMapActionClickListener(
    val fragment: HostMapFullScreenFragment, val index: Int
) : View.OnClickListener {
    /**
     * Index 0 calls f() on the map controller; any other index hides the button and reapplies the
     * top filter limited to the map's current bounding box.
     */
    override fun onClick(view: View) {
        when (index) {
            0 -> {
                ((fragment.binding.labelView.controller) as b_2).f()
            }
            else -> {
                fragment.firstLoad = false
                fragment.binding.button.visibility = View.GONE
                fragment.viewModel.setTopFilter(
                    fragment.viewModel.topSearchHeader.copy(
                        filterData = fragment.viewModel.topSearchHeader.filterData.copy(boundingBox = fragment.binding.labelView.boundingBox)),
                    false
                )
            }
        }
    }
}
