/*
 * Bind step for a selectable filter row. It labels the checkbox with the item name, checks the box
 * when the item's code equals the selected item's code, and forwards clicks on the whole row to
 * the listener.
 */
package app.ui.delegates

import app.databinding.FilterSelectBinding
import io.galrerio.rentals.refactor.data.search.FilterSelectItem
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

class FilterSelectBinder(
        private val binding: AdapterDelegateViewBindingViewHolder<FilterSelectItem, FilterSelectBinding>,
        private val selectedItem: FilterSelectItem?,
        private val onItemSelected: delegates.FilterSelectListener
) : (List<Any>) -> Unit {

    override fun invoke(p1: List<Any>) {
        binding.binding.checkBox.text = binding.item.name
        // When selectedItem is null, the item's code is compared with null.
        binding.binding.checkBox.isChecked = binding.item.code == (selectedItem?.code)

        binding.binding.itemLayout.setOnClickListener {
            onItemSelected.onFilterSelected(binding.item)
        }
    }
}
