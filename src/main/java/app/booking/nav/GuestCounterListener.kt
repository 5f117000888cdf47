package app.booking.nav

import io.galrerio.rentals.refactor.data.TopSearchHeaderItem
import io.galrerio.rentals.refactor.ui.fragment.apartment.booking.GuestSelectBottomFragment
import io.galrerio.rentals.refactor.ui.view.CounterView2023.CounterListener

class GuestCounterListener(
    private val fragment: GuestSelectBottomFragment
) : CounterListener {
    override fun onValueChanged(count: Int) {
        // Replaces topSearchHeader with a copy, so only adults changes and every other header
        // field keeps its value.
        fragment.viewModel.topSearchHeader = fragment.viewModel.topSearchHeader.copy(adults = count)
    }
}
