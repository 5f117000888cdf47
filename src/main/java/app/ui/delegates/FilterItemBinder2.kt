/*
 * Binds a FilterItem into a framed title. The text comes from the item's title. The background
 * depends on filterChecker.onItemPress, which is called again on every bind: true gives the
 * selected property-type background and false gives the inactive one. Payloads are ignored.
 */
package app.ui.delegates

import app.databinding.FrameTitleBinding
import com.karta.R
import io.galrerio.rentals.refactor.data.search.FilterItem
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

class FilterItemBinder2(
    val binding: AdapterDelegateViewBindingViewHolder<FilterItem, FrameTitleBinding>,
    val filterChecker: FilterItemListener
) : (List<Any>) -> Unit {
    override fun invoke(payloads: List<Any>) {
        with(binding.binding) {
            with(binding.item) {
                titleText.text = title
                titleText.setBackgroundResource(
                    if (filterChecker.onItemPress(binding.item)) R.drawable.bg_filter_property_type_selected
                    else R.drawable.bg_filter_item_inactive
                )
            }
        }
    }
}
