package app.ui.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

object SimpleBinderPhoto : (AdapterDelegateViewBindingViewHolder<*, *>) -> Unit {
    /**
     * Works for holders of any item and binding type.
     */
    override fun invoke(holder: AdapterDelegateViewBindingViewHolder<*, *>) {
        holder.bind(TripReceiptHeaderBinder2(holder))
    }
}
