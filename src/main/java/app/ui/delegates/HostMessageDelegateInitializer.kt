package app.ui.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

/** Binds each kind-of-place row (FilterItemBinding); a click hands the row's item to [listener]. */
class HostMessageDelegateInitializer(
    private val listener: FilterListener
) : (AdapterDelegateViewBindingViewHolder<*, *>) -> Unit {
    override fun invoke(holder: AdapterDelegateViewBindingViewHolder<*, *>) {
        holder.bind(FilterItemBinding(holder.typed()) { listener.onFilterSelected(it) })
    }
}
