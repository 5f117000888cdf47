package app.ui.delegates

import app.chat.ChatApartmentViewModel
import app.databinding.PromoCodeBinding
import jd.b_2

internal class PromoCodeBinder2 :  (b_2<*, *>) -> Unit
{

    private val callback: ChatApartmentViewModel

    constructor (adapterViewHolder : ChatApartmentViewModel)
    {
        this.callback = adapterViewHolder
    }

    // Throws ClassCastException when holder.z is not a PromoCodeBinding. The callback is set on
    // the view before holder.r is called.
    override fun invoke(holder: b_2<*, *>)
    {
        (holder.z as PromoCodeBinding).promoCodeView.apartmentPromoCodeCallback = this.callback
        holder.r( PromoCodeBinder(holder))
    }

}
