/*
 * Registers PaymentDetailsDelegate as the bind step for each holder this object sets up.
 */
package app.ui.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

object ViewBinderSix : (AdapterDelegateViewBindingViewHolder<*, *>) -> Unit {
    override fun invoke(delegate: AdapterDelegateViewBindingViewHolder<*, *>) = with(delegate) {
        bind(PaymentDetailsDelegate(this.typed()))
    }
}
