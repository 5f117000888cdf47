/*
 * Host-side date picker that feeds the base calendar fragment. It uses the listing id as the
 * search key and builds the header from the empty item plus the dates passed in the navigation
 * arguments. A DatePeriod action is stored under "update", and then the screen pops back.
 */
package io.galrerio.rentals.refactor.ui.fragment.apartment

import androidx.navigation.fragment.navArgs
import app.apartment.nav.ApartmentCalendarSelectHostFragmentArgs
import app.apartment.nav.BaseCalendarSelectFragment
import io.galrerio.rentals.refactor.data.TopSearchHeaderItem
import io.galrerio.rentals.refactor.data.profile.transaction.DatePeriod
import app.media2.putSavedValue
import app.calendar.state.ActionEvent
import androidx.navigation.fragment.findNavController

class ApartmentCalendarSelectHostFragment : BaseCalendarSelectFragment() {

    private val navArgs by navArgs<ApartmentCalendarSelectHostFragmentArgs>()

    override fun getSearchKey(): String =
        navArgs.listingId

    override fun getSearchHeaderItem(): TopSearchHeaderItem =
        TopSearchHeaderItem.TOP_SEARCH_HEADER_ITEM_EMPTY.copy(
            checkIn = navArgs.checkIn,
            checkOut = navArgs.checkOut
        )

    override fun prepareArgs() = Unit

    override fun handleAction(data: ActionEvent) {
        super.handleAction(data)
        (data as? DatePeriod)?.also {
            findNavController()?.apply {
                putSavedValue("update", it)
                popBackStack()
            }
        }
    }
}
