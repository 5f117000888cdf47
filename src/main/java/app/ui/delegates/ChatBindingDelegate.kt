/*
 * Registers an InboxApartmentItemBinder, built over the typed holder, as the code that runs each
 * time this holder is bound.
 */
package app.ui.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

internal object ChatBindingDelegate : Function1<AdapterDelegateViewBindingViewHolder<*, *>, Unit> {
    override fun invoke(
        it: AdapterDelegateViewBindingViewHolder<*, *>,
    ) { it.bind(InboxApartmentItemBinder(it.typed())) }
}
