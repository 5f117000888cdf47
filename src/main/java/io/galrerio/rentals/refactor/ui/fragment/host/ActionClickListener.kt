/*
 * Runs the action code fixed at construction when a view is clicked. Code 0 saves the fragment's
 * current listing, and any other code navigates up.
 */
package io.galrerio.rentals.refactor.ui.fragment.host

import android.view.View
import io.galrerio.rentals.refactor.data.common.action.UpdateListingAction

class ActionClickListener(private val fragment: BaseHostPlaceFragment, private val action: Int) :
    View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            0 -> {
                // The listing value is passed as it stands, so it may be null.
                fragment.listingViewModel.updateListing(
                    fragment.placeViewModel.listingLiveData.value,
                    1,
                    UpdateListingAction.UPDATE_LISTING_ACTION
                )
            }

            else -> fragment.navController?.navigateUp()
        }
    }
}
