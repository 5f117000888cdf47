/*
 * Registers a BedItemBinder as the holder's bind action and always passes true as its flag.
 */
package app.ui.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

class ToggleDelegate : (Any?) -> Unit {
    private val enabled = true

    override fun invoke(holder: Any?) {
        (holder as AdapterDelegateViewBindingViewHolder<*, *>).bind(BedItemBinder(holder.typed(), enabled))
    }
}
