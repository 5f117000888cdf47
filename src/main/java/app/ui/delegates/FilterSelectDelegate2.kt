/*
 * Delegate setup hook that casts its argument to a view-binding holder and registers a
 * FilterSelectBinder2 that carries the click callback.
 */
package app.ui.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import io.galrerio.rentals.refactor.data.search.FilterSelectItem

internal class FilterSelectDelegate2(private val onItemClick: (FilterSelectItem) -> Unit) : (Any) -> Unit {
    override fun invoke(p1: Any) {
        val it = p1 as AdapterDelegateViewBindingViewHolder<*, *>
        it.bind(FilterSelectBinder2(it.typed(), onItemClick))
    }
}
