package app.ui.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder

/**
 * Sets up an amenity row (a layout-resource row): binds its item with the names in language
 * [locale]; a tap on the amenity goes to [listener].
 */
class LayoutContainerDelegateInitializer(
    private val locale: String,
    private val listener: AmenityChangeListener?
) : (AdapterDelegateViewHolder<*>) -> Unit {
    override fun invoke(holder: AdapterDelegateViewHolder<*>) {
        holder.bind(AmenityItemBinding(holder.typed(), locale, listener))
    }
}
