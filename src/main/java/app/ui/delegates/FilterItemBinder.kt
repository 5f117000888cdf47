/*
 * Binds a filter row on each bind pass. The caption shows the item's title, and the row container
 * gets a click listener built from onItemClick, the holder and kind 3; payloads are ignored.
 */
package app.ui.delegates

import app.databinding.DropdownStringBinding2
import io.galrerio.rentals.refactor.data.search.FilterItem
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

class FilterItemBinder(
        private val holder: AdapterDelegateViewBindingViewHolder<FilterItem, DropdownStringBinding2>,
        private val onItemClick: (FilterItem) -> Unit) : (List<Any>) -> Unit {
  override fun invoke(data: List<Any>) {
    holder.run {
      binding.captionText.text = item.title
      binding.containerLayout.setOnClickListener(ItemActionClickListener(onItemClick, this, 3))
    }
  }
}
