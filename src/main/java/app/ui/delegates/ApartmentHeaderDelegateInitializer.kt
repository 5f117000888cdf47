package app.ui.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

/** Sets up a trip's text row (a title and its text): each bind shows the row's item. */
object ApartmentHeaderDelegateInitializer : (AdapterDelegateViewBindingViewHolder<*, *>) -> Unit {
    override fun invoke(holder: AdapterDelegateViewBindingViewHolder<*, *>) {
        holder.bind(TripTextItemBinder(holder.typed()))
    }
}
