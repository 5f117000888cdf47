/*
 * Wires a ChatApartmentViewModel into a promo code row: the view inside the PromoCodeBinding gets
 * it as its callback, then the holder's bind is called with a PromoCodeBinder.
 */
package app.ui.delegates

import app.chat.ChatApartmentViewModel
import app.databinding.PromoCodeBinding
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

internal class PromoCodeBinder2 :  (AdapterDelegateViewBindingViewHolder<*, *>) -> Unit
{

    private val callback: ChatApartmentViewModel

    constructor (adapterViewHolder : ChatApartmentViewModel)
    {
        this.callback = adapterViewHolder
    }

    // The cast throws ClassCastException if the holder's binding is not a PromoCodeBinding.
    override fun invoke(holder: AdapterDelegateViewBindingViewHolder<*, *>)
    {
        (holder.binding as PromoCodeBinding).promoCodeView.apartmentPromoCodeCallback = this.callback
        holder.bind( PromoCodeBinder(holder.typed()))
    }

}
