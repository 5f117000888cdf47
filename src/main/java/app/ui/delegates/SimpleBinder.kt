/*
 * Registers a TripReceiptHeaderPackageBinder as the bind step for any holder it is given, passing
 * the holder through typed().
 */
package app.ui.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import app.ui.delegates.TripReceiptHeaderPackageBinder as TripReceiptHeaderBinder2

object SimpleBinderPhoto : (AdapterDelegateViewBindingViewHolder<*, *>) -> Unit {
    override fun invoke(holder: AdapterDelegateViewBindingViewHolder<*, *>) {
        holder.bind(TripReceiptHeaderBinder2(holder.typed()))
    }
}
