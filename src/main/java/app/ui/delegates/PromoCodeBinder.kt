/*
 * Binds a chat promo code row on each bind and ignores payloads. It hands the item's code and
 * status to the promo code view in chat mode.
 */
package app.ui.delegates

import app.databinding.PromoCodeBinding
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import io.galrerio.rentals.refactor.data.inbox.ChatApartmentPromoItem

class PromoCodeBinder(
  private val binding: AdapterDelegateViewBindingViewHolder<ChatApartmentPromoItem, PromoCodeBinding>,
) : (List<Any>) -> Unit {
  override fun invoke(payloads: List<Any>) {
    binding.binding.promoCodeView.bind(
      promoCode = binding.item.promoCode,
      isExpired = binding.item.promoCodeStatus,
      chat = true,
    )
  }
}
