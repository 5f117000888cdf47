/*
 * Takes an apartment item returned through navigation, logs it and makes it the view model's
 * current listing.
 */
package app.calendar.nav

import io.galrerio.rentals.refactor.data.listing.ApartmentDetailsHeaderItem

class ApartmentSelectListener(private val fragment: HostCalendarFragment) : Function1<ApartmentDetailsHeaderItem, Unit> {
    override fun invoke(it: ApartmentDetailsHeaderItem) {
        logging.AppLogger.log("Select apartment $it")
        fragment.viewModel.setListing(it)
    }

}
