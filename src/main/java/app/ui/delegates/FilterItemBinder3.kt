/*
 * Binds a filter row on each bind and ignores payloads. The title comes from the item. The
 * checkbox state is asked of the select listener on every bind, so it shows that listener's
 * current selection.
 */
package app.ui.delegates

import app.databinding.FilterItemBinding
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import io.galrerio.rentals.refactor.data.search.FilterItem

class FilterItemBinder3(
  private val binding: AdapterDelegateViewBindingViewHolder<FilterItem, FilterItemBinding>,
  private val filterMapper: FilterSelectListener
) : (List<Any>) -> Unit {

  override fun invoke(payloads: List<Any>) {
    with(binding.binding) {
      title.setText(binding.item.title)
      checkBox.isChecked = filterMapper.isItemSelected(binding.item)
    }
  }
}
