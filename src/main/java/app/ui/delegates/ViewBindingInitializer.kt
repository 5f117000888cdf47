/*
 * Registers a PaymentDetailsBinder, built from the typed holder, as the holder's bind callback.
 */
package app.ui.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder as AdapterViewHolder

object AlertEntityClickHandler : (AdapterViewHolder<*, *>) -> Unit {
    override fun invoke(holder: AdapterViewHolder<*, *>) {
        holder.bind(PaymentDetailsBinder(holder.typed()))
    }
}
