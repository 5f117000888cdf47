/*
 * Binds each holder through a TripSpecialInfoDelegate built from its typed() view, and sets no
 * listeners.
 */
package app.ui.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

object SimpleItemBinder2: (AdapterDelegateViewBindingViewHolder<*, *>)->Unit {
    override fun invoke(binding: AdapterDelegateViewBindingViewHolder<*, *>) {
        binding.bind(TripSpecialInfoDelegate(binding.typed()))
    }
}
