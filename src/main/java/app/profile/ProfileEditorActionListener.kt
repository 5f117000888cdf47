/*
 * Handles the keyboard action key for one of four targets, picked by type. Type 0 moves focus from
 * the registration form to its password field, 1 submits a trip review, 2 clicks a button on Done,
 * and any other value acts on a promo code view. The target must be the class its type expects, or
 * the cast throws ClassCastException. Returning true tells the TextView that the action was
 * consumed.
 */
package app.profile

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.TextView
import com.google.android.material.textfield.TextInputEditText
import io.galrerio.rentals.refactor.ui.fragment.profile.ProfileRegisterFragment
import io.galrerio.rentals.refactor.ui.fragment.trip.review_host.TripReviewMessageFragment
import io.galrerio.rentals.refactor.ui.view.apartment.ApartmentPromoCodeView2023

class ProfileEditorActionListener(val target: Any, val type: Int) :
    TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        return when (type) {
            // Consumes every action id, so the keyboard's own handling never runs for this field.
            0 -> {
                with(target as ProfileRegisterFragment) {
                    binding.password.requestFocus()
                    true
                }
            }
            2 -> {
                val button = target as Button
                // Only Done is consumed and other actions return false for default handling. A
                // disabled button still consumes Done without being clicked.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    if (button.isEnabled) {
                        button.callOnClick()
                    }
                    true
                } else {
                    false
                }
            }
            1 -> {
                with(target as TripReviewMessageFragment) {
                    // Either an Enter key or the Done action submits the review. Enter reports its down
                    // and its up event; only the down event submits.
                    if ((event?.keyCode == KeyEvent.KEYCODE_ENTER) || (actionId == EditorInfo.IME_ACTION_DONE)) {
                        // A null event comes from an IME action rather than a key, so it submits
                        // at once.
                        if (event == null || event.action == KeyEvent.ACTION_DOWN) submitReview()
                        true
                    } else {
                        false
                    }
                }
            }
            else -> {
                with(target as ApartmentPromoCodeView2023) {
                    // Acts only while the view is in STATE_EMPTY and the promo_code text is not
                    // blank, yet the action is consumed in every case.
                    if (currentState == ApartmentPromoCodeView2023.PromoCodeState.STATE_EMPTY) {
                        val codeText = requireViewById<TextView>(com.karta.R.id.promo_code).text
                        if (!codeText.isNullOrBlank()) {
                            apartmentPromoCodeCallback?.onRemoveClick()
                        }
                    }
                    true
                }
            }
        }
    }
}
