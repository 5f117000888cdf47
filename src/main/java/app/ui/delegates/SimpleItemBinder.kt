/*
 * Sets no listeners; it only registers a PaymentDetailsBinder2 built from the typed holder.
 */
package app.ui.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder as AdapterViewHolder

object SimpleItemBinder :
    (AdapterViewHolder<*, *>) -> Unit {

    override fun invoke(holder: AdapterViewHolder<*, *>) {
        holder.bind(PaymentDetailsBinder2(holder.typed()))
    }
}
