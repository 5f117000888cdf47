/*
 * Applies each promo code state to the fragment's promo code view. Once the code reaches
 * STATE_SUCCESS, it also closes the soft keyboard.
 */
package app.apartment.nav

import android.app.Activity
import android.content.Context.INPUT_METHOD_SERVICE
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.booking.PromoCodeViewModel
import io.galrerio.rentals.refactor.ui.fragment.apartment.BreakdownPriceFragment
import io.galrerio.rentals.refactor.ui.view.apartment.ApartmentPromoCodeView2023

internal class PromoCodeStateLambda(private val fragment: BreakdownPriceFragment) : (PromoCodeViewModel.PromoCodeState2023) -> Unit {
    override operator fun invoke(state: PromoCodeViewModel.PromoCodeState2023) {
        // The third argument is always false for every state passed through here.
        fragment.binding.promoCode.applyState(state.promoCode, state.codeState, false)

        if (state.codeState == ApartmentPromoCodeView2023.PromoCodeState.STATE_SUCCESS) {
            hideKeyboard()
        }
    }

    private fun hideKeyboard() {
        // requireActivity throws IllegalStateException if the fragment is not attached to an
        // activity.
        val activity: Activity = fragment.requireActivity()
        // currentFocus can be null, and the window token passed below is then null as well.
        val view: View? = activity.currentFocus
        val inputMethodManager = activity.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        // HIDE_NOT_ALWAYS leaves open a keyboard that was shown with SHOW_FORCED.
        inputMethodManager.hideSoftInputFromWindow(view?.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }
}
