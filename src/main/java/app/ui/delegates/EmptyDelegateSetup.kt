/*
 * Holder setup that only registers an AcknowledgeBinder and adds no click handling.
 */
package app.ui.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder as AdapterViewHolder

object EmptyDelegateSetup : (AdapterViewHolder<*, *>) -> Unit {

    override fun invoke(binding: AdapterViewHolder<*, *>) {
        binding.bind(AcknowledgeBinder(binding.typed()))
    }
}
