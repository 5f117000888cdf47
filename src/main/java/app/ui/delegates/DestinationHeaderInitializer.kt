package app.ui.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder as AdapterViewHolder

/** Sets up a destination list's section header: each bind shows the header's title. */
object DestinationHeaderInitializer : (AdapterViewHolder<*, *>) -> Unit {
    override fun invoke(holder: AdapterViewHolder<*, *>) {
        holder.bind(DestinationHeaderBinder(holder.typed()))
    }
}
