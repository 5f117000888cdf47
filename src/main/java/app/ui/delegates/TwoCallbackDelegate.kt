/*
 * Holder setup that registers a LandingPropertiesBinder and passes it the add and remove callbacks
 * this delegate was created with.
 */
package app.ui.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder as AdapterViewHolder

class TwoCallbackDelegate(
    private val onAdd: () -> Unit,
    private val onRemove: () -> Unit
) : (AdapterViewHolder<*, *>) -> Unit {

    override fun invoke(binding: AdapterViewHolder<*, *>) {
        binding.bind(LandingPropertiesBinder(binding.typed(), onAdd, onRemove))
    }
}
