package app.ui.delegates

import android.view.View
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

/**
 * The "add" footer of the payment-cards (true) and payout-methods (false) lists: its label and the
 * listener of its button.
 */
class ClickableDelegate(
    private val showAddLabel: Boolean,
    private val addClickListener: View.OnClickListener,
) : (AdapterDelegateViewBindingViewHolder<*, *>) -> Unit {
    override fun invoke(holder: AdapterDelegateViewBindingViewHolder<*, *>) {
        holder.bind(PaymentFooterBinder(holder.typed(), showAddLabel, addClickListener))
    }
}
