/*
 * Price-screen click listener whose index picks the action. Index 0 navigates to the to_interrupt
 * destination through the fragment's nav controller. Any other index asks sharedViewModel to
 * update the listing with the current listingData value, 1 and UPDATE_LISTING_ACTION.
 */
package app.host.fragment

import android.view.View
import app.viewmodel.HostLandingViewModel
import com.karta.R
import navigation.navigateTo
import io.galrerio.rentals.refactor.data.common.action.UpdateListingAction
import io.galrerio.rentals.refactor.ui.fragment.host.fast.PropertyPriceFragment

internal class PropertyPriceClickListener(val fragment: PropertyPriceFragment, val index: Int) :
    View.OnClickListener {
    override fun onClick(view: View) {
        when (index) {
            0 -> {
                // With a null navController, a click on index 0 does nothing.
                fragment.navController?.let {
                    navigateTo(
                        R.id.to_interrupt,
                        it
                    )
                }
            }
            else -> {
                fragment.sharedViewModel.updateListing(
                    fragment.listingViewModel.listingData.value,
                    1,
                    UpdateListingAction.UPDATE_LISTING_ACTION
                )
            }
        }
    }
}
