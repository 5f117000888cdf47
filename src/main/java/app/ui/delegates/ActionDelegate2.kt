/*
 * Runs once for each created view holder and registers a ReceiptButtonBinder, built from the
 * holder's typed view and the shared onAction callback, as the holder's bind block.
 */
package app.ui.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

internal class ActionDelegate2(private val onAction: Function0<Unit>): Function1<AdapterDelegateViewBindingViewHolder<*,*>,Unit> {

    override fun invoke(holder: AdapterDelegateViewBindingViewHolder<*, *>) {
        holder.bind(
            ReceiptButtonBinder(
                holder.typed(),
                onAction
            )
        )
    }
}
