/*
 * Sets up a bed row holder by registering a BedItemBinder2 bind step built from the holder and a
 * fixed flag.
 */
package app.ui.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder as AdapterViewHolder

class BooleanDelegateBinder : (AdapterViewHolder<*, *>) -> Unit {
    /**
     * Never changes, so every holder is bound with true.
     */
    private val enabled: Boolean = true

    override fun invoke(holder: AdapterViewHolder<*, *>) {
        holder.bind(BedItemBinder2(holder.typed(), enabled))
    }
}
