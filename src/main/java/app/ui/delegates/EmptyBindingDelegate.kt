/*
 * Registers a RefundableConditionBinder over the typed holder as the holder's bind callback.
 */
package app.ui.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

internal object EmptyBindingDelegate : Function1<AdapterDelegateViewBindingViewHolder<*, *>, Unit> {
    override fun invoke(
        it: AdapterDelegateViewBindingViewHolder<*, *>,
    ) { it.bind(RefundableConditionBinder(it.typed())) }
}
