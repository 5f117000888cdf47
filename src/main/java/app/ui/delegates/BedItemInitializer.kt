package app.ui.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import delegates.BedCountCallbacks

/** Sets up a bed row: binds its item with [listener] and the names in language [locale]. */
class BedItemInitializer(
    private val listener: BedCountCallbacks,
    private val locale: String
) : (AdapterDelegateViewBindingViewHolder<*, *>) -> Unit {
    override fun invoke(holder: AdapterDelegateViewBindingViewHolder<*, *>) {
        holder.bind(AllotmentBedBinding(holder.typed(), locale, listener))
    }
}
