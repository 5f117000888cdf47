/*
 * Stores each drop-down option it receives in the view model's selectedCardOption, so a selection
 * flows into view-model state.
 */
package app.booking.nav

import io.galrerio.rentals.refactor.data.common.DropDownString
import io.galrerio.rentals.refactor.ui.fragment.apartment.booking.Booking2023Fragment

class DropDownSelectHandler(
    private val fragment: Booking2023Fragment
) : Function1<DropDownString, Unit> {
    override fun invoke(option: DropDownString) {
        fragment.viewModel.selectedCardOption.setValue(option)
    }
}
