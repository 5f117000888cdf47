package app.di

import app.booking.SwitchDetailsPhotosState
import io.galrerio.rentals.refactor.data.TopSearchHeaderItem
import io.galrerio.rentals.refactor.data.listing.ApartmentDetailsShortItem
import io.galrerio.rentals.refactor.data.listing.SwitchDetailsItem
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Parameters by index: 0 header, 1 the listing, 2 a nullable item, 3 start and 4 end section positions as
 * Int values.
 */
val ApartmentDetailsShortViewModelFactory: Scope.(ParametersHolder) -> SwitchDetailsPhotosState = { params ->
    val (headerItem: TopSearchHeaderItem) = params
    val infoItem = params.get<ApartmentDetailsShortItem>(1)
    val contactItem = params.get<SwitchDetailsItem?>(2)
    val startSectionPosition: Int = params.get(3)
    val endSectionPosition: Int = params.get(4)
    SwitchDetailsPhotosState(
        headerItem, infoItem, contactItem, startSectionPosition, endSectionPosition
    )
}
