/*
 * Handles a tap on a switch result by logging its promo code. When isReservationReference is true,
 * it opens switch details with the item and a copy of the calendar header item.
 */
package io.galrerio.rentals.refactor.ui.fragment.search

import app.listeners.ActionOpenSwitchDetails
import io.galrerio.rentals.refactor.data.SwitchResultItem

class SearchResultSwitchClickFunction(
    private val fragment: SearchResultFragment,
) : (SwitchResultItem) -> Unit {

    override fun invoke(switch: SwitchResultItem) {
        with(fragment) {
            logging.AppLogger.log("onSwitchClicked promocode -> ${switch.promoCodeStatus?.promoCode}")
            // Example: status with resultCode "success" keeps its promo code, while a null status
            // or any other code sets promoCode to "". No tracking call is made here, unlike
            // listing taps.
            if (isReservationReference()) navController?.navigate(
                ActionOpenSwitchDetails(
                    switch,
                    topSearchHeaderItem = calendarViewModel.requireHeaderItem().copy(
                        promoCode = if (switch.promoCodeStatus?.resultCode == "success") switch.promoCodeStatus.promoCode else ""
                    ),
                )
            )
        }
    }
}
