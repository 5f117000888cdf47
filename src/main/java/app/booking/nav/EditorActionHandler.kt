/*
 * Handles the keyboard action key for several screens. The behaviour is chosen by an actionCode
 * fixed at construction, and fragment is cast to the type that code expects, so a mismatched pair
 * throws ClassCastException. The returned boolean tells the TextView whether the action was
 * consumed.
 */
package app.booking.nav

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.TextView
import com.google.android.material.textfield.TextInputEditText
import io.galrerio.rentals.refactor.ui.fragment.apartment.booking.BookingSuccessFragment
import io.galrerio.rentals.refactor.ui.fragment.profile.ProfileRegisterFragment
import io.galrerio.rentals.refactor.ui.fragment.trip.review_guest.TripReviewMessageFragment

class EditorActionHandler(
    private val fragment: Any,
    private val actionCode: Int
) : TextView.OnEditorActionListener {
    override fun onEditorAction(
        textView: TextView?,
        actionId: Int,
        event: KeyEvent?
    ): Boolean {
        return when (actionCode) {
            0 -> {
                // Code 0 confirms on any editor action and always reports it as consumed.
                val f = fragment as BookingSuccessFragment
                f.confirm()
                true
            }
            1 -> {
                val f = fragment as ProfileRegisterFragment
                val isEligible = true
                if (isEligible) {
                    (f.binding.firstInput as TextInputEditText).requestFocus()
                }
                isEligible
            }
            2 -> {
                val f = fragment as TripReviewMessageFragment
                // The action counts on an Enter key event or the Done action. Submission happens
                // only on the key-down half or when no event came, so one Enter press submits
                // once.
                val isEligible = (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER) ||
                    actionId == EditorInfo.IME_ACTION_DONE
                if (isEligible && (event == null || event.action == KeyEvent.ACTION_DOWN)) {
                    f.submitTripReview()
                }
                isEligible
            }
            else -> {
                val f = fragment as Button
                // Any other code treats fragment as a Button: only Done counts, and a disabled
                // button still consumes the action without being clicked.
                val isEligible = actionId == EditorInfo.IME_ACTION_DONE
                if (isEligible) {
                    if (f.isEnabled) {
                        f.callOnClick()
                    }
                }
                isEligible
            }
        }
    }
}
