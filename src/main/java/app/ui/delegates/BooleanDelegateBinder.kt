package app.ui.delegates

import adapters.AdapterViewHolder

class BooleanDelegateBinder : (AdapterViewHolder<*, *>) -> Unit {
    /**
     * Never reassigned, so BedItemBinder2 always receives true.
     */
    private val enabled: Boolean = true

    override fun invoke(holder: AdapterViewHolder<*, *>) {
        holder.bind(BedItemBinder2(holder, enabled))
    }
}
