/*
 * Sends each DataList state's items to the menu fragment's adapters and ignores every other state.
 */
package io.galrerio.rentals.refactor.ui.fragment.profile.reservations

import app.calendar.state.PagerState

class ReservationsStateObserver(
    private val fragment: ReservationsDetailsMenuFragment
) : (PagerState) -> Unit {

    override fun invoke(state: PagerState) {
        if (state !is PagerState.DataList) return
        fragment.adapters.setItems(state.items)

        // The items are set before this check, so an empty list still clears the adapter before
        // the back stack pops.
        if (state.items.isEmpty()) {
            fragment.navHostLazy.value?.popBackStack()
        }
    }
}
