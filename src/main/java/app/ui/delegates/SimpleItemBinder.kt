package app.ui.delegates

import adapter.AdapterViewHolder

object SimpleItemBinder :
    (AdapterViewHolder<*, *>) -> Unit {

    override fun invoke(holder: AdapterViewHolder<*, *>) {
        // Sets no listeners; all binding goes to PaymentDetailsBinder2.
        holder.bind(PaymentDetailsBinder2(holder))
    }
}
