package app.ui.delegates

import app.ui.AdapterViewHolder

object ClickableItemBinder2 : (AdapterViewHolder<*, *>) -> Unit {
    /**
     * Registers an empty detach callback, so nothing runs when the holder detaches.
     */
    override fun invoke(holder: AdapterViewHolder<*, *>): Unit = holder.onDetach { }
}
