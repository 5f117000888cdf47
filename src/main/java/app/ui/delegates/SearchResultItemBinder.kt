/*
 * Keeps the click function typed as (SwitchResultItem) -> Unit. For every holder, it binds a
 * SwitchItemBinder built from the typed holder and that function; no listener is set directly
 * here.
 */
package app.ui.delegates

import io.galrerio.rentals.refactor.data.SwitchResultItem
import io.galrerio.rentals.refactor.ui.fragment.search.SearchResultSwitchClickFunction
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

class SearchResultItemBinder(
    onItemClick: SearchResultSwitchClickFunction
) : (AdapterDelegateViewBindingViewHolder<*, *>) -> Unit {
    val onItemClick: (SwitchResultItem) -> Unit = onItemClick

    override fun invoke(binding: AdapterDelegateViewBindingViewHolder<*, *>) {
        binding.bind(SwitchItemBinder(binding.typed(), onItemClick))
    }
}
