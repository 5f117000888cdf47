/*
 * Holder setup that registers a FaqItemDelegate bind block for the typed holder on each invoke.
 */
package app.ui.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

object ItemDelegateRegistrar : (AdapterDelegateViewBindingViewHolder<*, *>) -> Unit{
    override fun invoke(adapter: AdapterDelegateViewBindingViewHolder<*, *>) {
        adapter.bind(FaqItemDelegate(adapter.typed()))
    }

}
