/*
 * Navigates from the apartment details fragment to a similar listing by building
 * ActionOpenSimilarDeepLink from the tapped item's apartment header and the day container's header
 * item. The second argument of that action is always passed as null.
 */
package io.galrerio.rentals.refactor.ui.fragment.apartment.details

import androidx.navigation.fragment.FragmentNavigator
import io.galrerio.rentals.refactor.data.ListingResultItem
import app.nav.actions.ActionOpenSimilarDeepLink
import androidx.navigation.fragment.findNavController

class OpenSimilarApartmentFunction(private val fragment: ApartmentDetailsFragment) :
    (ListingResultItem, FragmentNavigator.Extras) -> Unit {
    override fun invoke(item: ListingResultItem, p2: FragmentNavigator.Extras) {
        fragment.findNavController()?.run {
            navigate(
                ActionOpenSimilarDeepLink(
                    item.apartmentHeader,
                    null,
                    fragment.dayContainer.requireHeaderItem()
                )
            )
        }
    }

}
