/*
 * Registers the shared NoOpPayloadHandler object as this holder's bind callback, so every holder
 * set up here shares it.
 */
package app.ui.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

internal object ExtraClickDelegate : Function1<AdapterDelegateViewBindingViewHolder<*, *>, Unit> {
    override fun invoke(
        it: AdapterDelegateViewBindingViewHolder<*, *>,
    ) { it.bind(NoOpPayloadHandler) }
}
