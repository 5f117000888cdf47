/*
 * Builds an ApartmentDetailsViewModel from three caller-supplied parameters and three services
 * resolved from the Koin scope. Parameters are read by position, so callers must pass them in this
 * order: header item, nullable top item, submitted flag.
 */
package app.di

import app.booking.ApartmentDetailsViewModel
import app.profile.settings.UserUtilService
import io.galrerio.rentals.refactor.api.repository.ApartmentRepository
import io.galrerio.rentals.refactor.api.repository.InboxRepository
import io.galrerio.rentals.refactor.data.TopSearchHeaderItem
import io.galrerio.rentals.refactor.data.listing.ApartmentDetailsHeaderItem
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Destructuring reads index 0 as the header; index 1 may be null, while index 2 is read as a
 * Boolean.
 */
val ApartmentDetailsViewModelFactory2: Scope.(ParametersHolder) -> ApartmentDetailsViewModel = { params ->
    val (header: ApartmentDetailsHeaderItem) = params
    val topItem = params.get<TopSearchHeaderItem?>(1)
    val isSubmitted = params.get<Boolean>(2)
    ApartmentDetailsViewModel(
        header, topItem, isSubmitted,
        userUtilService = get<UserUtilService>(),
        apartmentRepository = get<ApartmentRepository>(),
        inboxRepository = get<InboxRepository>()
    )
}
