/*
 * Holder initializer for a sort type row. A click on the container passes the row's item to
 * onItemClick, and a SortTypeBinder4 over the same holder is registered as the bind action.
 */
package app.ui.delegates

import app.databinding.SortTypeItemBinding
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import io.galrerio.rentals.refactor.data.common.SortTypeItem

class SortTypeDelegate2(
  private val onItemClick: (SortTypeItem) -> Unit,
) : (AdapterDelegateViewBindingViewHolder<SortTypeItem, SortTypeItemBinding>) -> Unit {
  override fun invoke(binding: AdapterDelegateViewBindingViewHolder<SortTypeItem, SortTypeItemBinding>) {
    binding.binding.container.setOnClickListener {
      // binding.item is read at click time, so a recycled holder reports the item it was bound to
      // last.
      onItemClick.invoke(binding.item)
    }

    binding.bind(SortTypeBinder4(binding))
  }
}
