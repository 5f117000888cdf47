/*
 * On each text change it passes the whole text of reviewReplyEdit, rather than the changed range
 * in the callback arguments, to the view model's updateReplyText; the other two callbacks are
 * empty.
 */
package app.reviews

import android.text.Editable
import android.text.TextWatcher
import io.galrerio.rentals.refactor.ui.fragment.profile.reviews.TripReviewReplyFragment

class TripReviewTextWatcher(private val fragment:TripReviewReplyFragment) : TextWatcher {
    override fun onTextChanged(charSequence:CharSequence?,start:Int,before:Int,count:Int) =
            fragment.viewModel
                    .updateReplyText(fragment.binding.reviewReplyEdit.text.toString())
    override fun beforeTextChanged(charSequence:CharSequence?,start:Int,count:Int,after:Int) {}
    override fun afterTextChanged(editable:Editable?) {}
}
