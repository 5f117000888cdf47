package io.galrerio.rentals.refactor.ui.fragment.host

import android.view.View
import io.galrerio.rentals.refactor.data.common.action.UpdateAmenitiesAction
import io.galrerio.rentals.refactor.data.common.action.UpdateLocationAction
import io.galrerio.rentals.refactor.ui.fragment.host.address.FullAddressFragment

/**
 * The next button of a listing-creation step, by kind: 16 saves the amenities (step 4) and moves on
 * once UPDATE_AMENITIES_ACTION comes back; 28 saves the full address and opens the map pin.
 */
class HostNextClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            16 -> {
                val fragment = target as HostAmenitiesFragment
                fragment.amenitiesViewModel.setHostListing(
                    fragment.hostViewModel.editableListing, 4, UpdateAmenitiesAction.UPDATE_AMENITIES_ACTION
                )
            }
            28 -> (target as FullAddressFragment).viewModel.onAction(UpdateLocationAction.UPDATE_LOCATION_AND_OPEN_MAP)
        }
    }
}
