package io.galrerio.rentals.refactor.ui.fragment.apartment.details

import androidx.navigation.fragment.FragmentNavigator
import app.nav.actions.ActionOpenSimilar
import io.galrerio.rentals.refactor.data.ListingResultItem

class OpenSimilarApartmentReference(private val fragment: SwitchDetailsFragment) :
    Function2<ListingResultItem, FragmentNavigator.Extras, Unit> {
    override fun invoke(removed: ListingResultItem, extras: FragmentNavigator.Extras) {
        // Returns without navigating when navController is null. Otherwise headerSelection
        // must hold a value, because null throws NullPointerException.
        val navController = fragment.navController ?: return
        navController.navigate(
            ActionOpenSimilar(
                apartmentHeader = removed.apartmentHeader,
                topSearchHeaderItem = fragment.dayContainerModel.headerSelection.value!!
            )
        )
    }
}
