/*
 * Highlights the tab at the observed index. A null index leaves the tabs unchanged.
 */
package io.galrerio.rentals.refactor.ui.fragment.profile.reservations

class ReservationsTabIndexObserver(
    private val fragment: ReservationsFragment
) : (Int?) -> Unit {

    override fun invoke(number: Int?) {
        if (number != null) {
            fragment.tabContainer.highlightTab(number)
        }
    }
}
