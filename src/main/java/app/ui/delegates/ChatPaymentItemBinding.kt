/*
 * Binds a chat payment row on each bind and ignores payloads. The title is resolved as a string
 * resource from the item's title id, and the payment view receives the item's payment data.
 */
package app.ui.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import app.databinding.PaymentDetailsBinding
import io.galrerio.rentals.refactor.data.inbox.ChatApartmentPaymentItem
import kotlin.Function1

class ChatPaymentItemBinding(
    private val holder: AdapterDelegateViewBindingViewHolder<ChatApartmentPaymentItem, PaymentDetailsBinding>
) : Function1<List<Any>, Unit> {
override fun invoke(payloads: List<Any>) {
holder.binding.title.text = holder.getString(holder.item.title)
holder.binding.paymentDetails.setPaymentData(holder.item.paymentItem)
}
}
