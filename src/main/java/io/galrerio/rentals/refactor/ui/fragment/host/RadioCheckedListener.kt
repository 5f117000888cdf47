/*
 * Handles radio selections for two screens chosen by kind. It casts the shared binding and
 * fragment to that screen's types and stores the choice, either as a first guest discount factor
 * on the listing or as a decline reason in the reason view model's state.
 */
package io.galrerio.rentals.refactor.ui.fragment.host

import android.widget.RadioGroup
import androidx.databinding.ViewDataBinding
import app.host.calendar.DeclineReasonViewModel
import app.databinding.RadioGroupBaseBinding
import app.databinding.RadioOptionsBaseBinding2
import io.galrerio.rentals.refactor.ui.fragment.host.booking_request.CancelReasonBookingRequestFragment
import app.properties.ListingCurrencyViewModel
import app.calendar.views.BaseFragment

/**
 * kind must agree with the binding and fragment passed. A kind of 0 needs RadioGroupBaseBinding
 * with DiscountFragment, and any other value needs RadioOptionsBaseBinding2 with
 * CancelReasonBookingRequestFragment, or the casts throw ClassCastException.
 */
class RadioCheckedListener(
        private val binding: ViewDataBinding,
        private val fragment: BaseFragment,
        private val kind: Int
) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        // 0: first guest discount options; anything else: decline reasons
        when (kind) {
            0 -> {
                val localBinding = binding as RadioGroupBaseBinding
                val localFragment = fragment as DiscountFragment

                // Maps the checked button to a factor; for example, optionTwo stores 0.75 and
                // optionFour stores 1.0. An id outside the four, including the -1 that a cleared
                // group reports, throws IllegalStateException.
                val value = when (checkedId) {
                    localBinding.optionOne.id -> 0.8f
                    localBinding.optionTwo.id -> 0.75f
                    localBinding.optionThree.id -> 0.7f
                    localBinding.optionFour.id -> 1.0f
                    else -> error("Wrong discount type!!!")
                }

                localFragment.hostListingState.listingData.listing.discount.first_guest =
                        value
            }

            else -> {
                val localBinding = binding as RadioOptionsBaseBinding2
                val localFragment = fragment as CancelReasonBookingRequestFragment
                // Has no else branch, so an unmatched id leaves the previous decline reason in
                // place.
                when (checkedId) {
                    localBinding.radioButton3.id ->
                        localFragment.reasonViewModel.declineReasonState.value =
                                DeclineReasonViewModel.DeclineReason.DATES_UNAVAILABLE
                    localBinding.radioButton2.id ->
                        localFragment.reasonViewModel.declineReasonState.value =
                                DeclineReasonViewModel.DeclineReason.LISTING_DOESNT_FIT
                    localBinding.radioButton1.id ->
                        localFragment.reasonViewModel.declineReasonState.value =
                                DeclineReasonViewModel.DeclineReason.BAD_PRICE
                    localBinding.radioButton4.id ->
                        localFragment.reasonViewModel.declineReasonState.value =
                                DeclineReasonViewModel.DeclineReason.UNCOMFORATBLE
                }
            }
        }
    }
}
