/*
 * Pushes each promo-code state into the promo-code view through applyState, passing false as its
 * third argument. When the state reports success, it also hides the soft keyboard for whichever
 * view currently has focus in the activity. Every other state changes only the view.
 */
package app.booking.nav

import android.content.Context
import android.view.inputmethod.InputMethodManager
import io.galrerio.rentals.refactor.ui.fragment.apartment.booking.Booking2023Fragment
import io.galrerio.rentals.refactor.ui.view.apartment.ApartmentPromoCodeView2023
import app.booking.PromoCodeViewModel

class PromoCodeStateHandler(
    private val fragment: Booking2023Fragment
) : Function1<PromoCodeViewModel.PromoCodeState2023, Unit> {

    override fun invoke(state: PromoCodeViewModel.PromoCodeState2023): Unit = fragment.run {
        binding.promoCode.applyState(
            state.promoCode, state.codeState, false
        )
        // Only STATE_SUCCESS has an extra effect. All other states fall into the empty else
        // branch.
        when (state.codeState) {
            ApartmentPromoCodeView2023.PromoCodeState.STATE_SUCCESS -> {
                requireActivity().apply {
                    val focusedView = currentFocus
                    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    // currentFocus can be null, in which case a null window token is passed on.
                    imm.hideSoftInputFromWindow(
                        focusedView?.windowToken, InputMethodManager.HIDE_NOT_ALWAYS
                    )
                }
            }

            else -> {}
        }
    }
}
