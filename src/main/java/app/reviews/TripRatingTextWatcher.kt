/*
 * On every text change it sends the full current text of reviewReplyEdit, not the changed range,
 * to the view model's setReplyText; the before and after callbacks do nothing.
 */
package app.reviews

import android.text.Editable
import android.text.TextWatcher
import io.galrerio.rentals.refactor.ui.fragment.profile.reviews.TripRatingReplyFragment

class TripRatingTextWatcher(private val fragment:TripRatingReplyFragment) : TextWatcher {
    override fun onTextChanged(charSequence:CharSequence?,start:Int,before:Int,count:Int) =
            fragment.viewModel
                    .setReplyText(fragment.binding.reviewReplyEdit.text.toString())
    override fun beforeTextChanged(charSequence:CharSequence?,start:Int,count:Int,after:Int) {}
    override fun afterTextChanged(editable:Editable?) {}
}
