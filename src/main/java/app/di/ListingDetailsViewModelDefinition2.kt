/*
 * Builds a BookingConditionsBuilder from two call parameters, without resolving anything from the
 * scope.
 */
package app.di

import app.booking.BookingConditionsBuilder
import io.galrerio.rentals.refactor.data.listing.ApartmentDetailsShortItem
import io.galrerio.rentals.refactor.data.listing.SwitchDetailsItem
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ListingDetailsViewModelDefinition2 :
    Function2<Scope, ParametersHolder, BookingConditionsBuilder> {
    override fun invoke(it: Scope, params: ParametersHolder): BookingConditionsBuilder {
        // Parameter one must be an ApartmentDetailsShortItem. Parameter two may be null through
        // the nullable cast, but it must still be passed.
        val (apartment, switchDetails) =
            params.component1() as ApartmentDetailsShortItem to params.component2() as SwitchDetailsItem?
        return BookingConditionsBuilder(apartment, switchDetails)
    }
}
