package app.ui.delegates

import adapterdelegates.AdapterViewHolder

class TwoCallbackDelegate(
    private val onAdd: () -> Unit,
    private val onRemove: () -> Unit
) : (AdapterViewHolder<*, *>) -> Unit {

    override fun invoke(binding: AdapterViewHolder<*, *>) {
        // The callbacks go straight to the binder; no views are wired here.
        binding.bind(LandingPropertiesBinder(binding, onAdd, onRemove))
    }
}
