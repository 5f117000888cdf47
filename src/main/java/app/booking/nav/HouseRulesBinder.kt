/*
 * Maps the two booleans in CollapsedViewsState onto the booking screen's collapsible sections.
 * houseRulesState drives the house-rules views and the label5 toggle. requestState drives the
 * special-request views and the label9 toggle. Views for the second apartment are updated only
 * when the fragment's switchDetails argument is non-null; otherwise they keep whatever visibility
 * they had.
 */
package app.booking.nav

import com.karta.R
import io.galrerio.rentals.refactor.ui.fragment.apartment.booking.Booking2023Fragment
import app.booking.BookingViewModel
import views.setVisible as setViewVisible

class HouseRulesBinder(
    private val fragment: Booking2023Fragment
) : Function1<BookingViewModel.CollapsedViewsState, Unit> {

    override fun invoke(state: BookingViewModel.CollapsedViewsState) {
        // run makes the fragment the receiver, so binding, args and getString below all belong to
        // it.
        fragment.run {
            binding.houseRules.setViewVisible(state.houseRulesState)
            binding.specialRequestTextValue.setViewVisible(state.requestState)
            binding.specialRequestMax1.setViewVisible(state.requestState)
            binding.specialRequestDisclaimer.setViewVisible(state.requestState)
            // Only with switchDetails present do the duplicate house-rules and request views get
            // the same visibility as the first set.
            args.switchDetails?.let {
                binding.houseRules2.setViewVisible(state.houseRulesState)
                binding.apart.setViewVisible(state.houseRulesState)
                binding.apart2.setViewVisible(state.houseRulesState)
                binding.specialRequestTextValue2.setViewVisible(state.requestState)
                binding.apartRequest.setViewVisible(state.requestState)
                binding.apartRequest2.setViewVisible(state.requestState)
                binding.specialRequestMax2.setViewVisible(state.requestState)
            }

            // An expanded section shows the hide text with the collapse icon, and a collapsed one
            // shows the show text with the expand icon. The drawable goes on the left edge, and 0
            // clears the other three edges.
            if (state.houseRulesState) {
                binding.label5.text = getString(R.string.text_collapsed_hide)
                binding.label5.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_dropdown_collapse, 0, 0, 0
                )
            } else {
                binding.label5.text = getString(R.string.text_collapsed_show)
                binding.label5.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_dropdown_expand, 0, 0, 0
                )
            }

            // label9 follows the same show/hide pattern as label5, but keyed on requestState.
            if (state.requestState) {
                binding.label9.text = getString(R.string.text_collapsed_hide)
                binding.label9.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_dropdown_collapse, 0, 0, 0
                )
            } else {
                binding.label9.text = getString(R.string.text_collapsed_show)
                binding.label9.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_dropdown_expand, 0, 0, 0
                )
            }
        }
    }
}
