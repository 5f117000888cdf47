/*
 * Koin definition function that builds a BookingViewModel by combining five values passed by the
 * caller with four repositories and services resolved from the scope.
 */
package app.di

import app.booking.BookingViewModel
import io.galrerio.rentals.refactor.data.TopSearchHeaderItem
import io.galrerio.rentals.refactor.data.listing.ApartmentDetailsShortItem
import io.galrerio.rentals.refactor.data.listing.SwitchDetailsItem
import io.galrerio.rentals.refactor.ui.util.DeepLinkApartment
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object TopSearchViewModelFactory : Function2<Scope, ParametersHolder, BookingViewModel> {
    override fun invoke(
        scope: Scope,
        it: ParametersHolder,
    ): BookingViewModel {
        // Parameters are read by position, so callers must pass the header item, listing, switch
        // details, deep link string and deep link apartment in exactly this order; the switch
        // details and deep link apartment are declared nullable and may be null.
        val (
            headerItem: TopSearchHeaderItem,
            items: ApartmentDetailsShortItem,
            switchDetailsItem: SwitchDetailsItem?,
            deeplinkData: String,
            deepLinkApartment: DeepLinkApartment?
        ) = it
        // The apartment, billing and profile repositories and the user util service come from Koin
        // by their declared types, not from the caller.
        return BookingViewModel(
            topSearchHeader = headerItem,
            initialListingMap = items,
            switchDetailsItem = switchDetailsItem,
            deeplinkData = deeplinkData,
            deepLinkApartment = deepLinkApartment,
            apartmentRepo = scope.get(),
            userUtilService = scope.get(),
            billingRepository = scope.get(),
            profileRepository = scope.get(),
        )
    }
}
