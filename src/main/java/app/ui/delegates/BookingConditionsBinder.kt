/*
 * Copies the bound BookingConditionsText's text into messageText on each invocation. Payloads are
 * ignored, so a partial update also rewrites the whole text.
 */
package app.ui.delegates

import app.databinding.FrameBinding
import io.galrerio.rentals.refactor.data.listing.BookingConditionsText
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

class BookingConditionsBinder(
    val binding: AdapterDelegateViewBindingViewHolder<BookingConditionsText, FrameBinding>
) : (List<Any>) -> Unit {
    override fun invoke(payloads: List<Any>) {
        with(binding.binding) {
            messageText.text = binding.item.text
        }
    }
}
