package trip

import android.text.Editable
import android.text.TextWatcher
import io.galrerio.rentals.refactor.ui.fragment.trip.TripCancelFragment

/**
 * Keeps the cancel form's free-text reason in the view model, sent with the cancellation.
 */
class TripCancelTextWatcher(private val fragment: TripCancelFragment) : TextWatcher {
    override fun afterTextChanged(editable: Editable?) {
        fragment.getViewModel().cancelComment = editable?.toString() ?: ""
    }

    override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {}
}
