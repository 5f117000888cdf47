/*
 * Binds the help-center message row by joining the title and value strings with one space. The
 * value part is shown underlined and in the body colour. Payloads are ignored, so each call
 * rebuilds the whole text.
 */
package app.ui.delegates

import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import androidx.core.content.ContextCompat
import app.databinding.MessageBinding
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.karta.R
import io.galrerio.rentals.refactor.data.trip.TripHelpCenter

class TripHelpCenterBinder(private val holder: AdapterDelegateViewBindingViewHolder<TripHelpCenter, MessageBinding>) :
    (List<Any>) -> Unit {

    override fun invoke(payloads: List<Any>) {
        with(holder) {
            val title = getString(R.string.trip_visit_help_center_title)
            val contactHelperString =
                title + " " + getString(R.string.trip_visit_help_center_value)
            SpannableString(contactHelperString).apply {
                // Both spans start at title.length + 1 to skip the joining space and run to the
                // end of the text. For example, a 5-character title puts the styled part at index
                // 6 onward, leaving the title plain.
                setSpan(UnderlineSpan(), title.length + 1, this.length, 0)
                setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorBody)),
                    title.length + 1,
                    this.length,
                    0
                )
            }.also { spannableString ->
                binding.messageText.setText(spannableString)
            }
        }
    }

}
