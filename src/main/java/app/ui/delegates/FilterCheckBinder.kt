/*
 * Bind step for a filter row: on each bind it sets the title from the item and asks the selection
 * listener whether that item is selected to set the checkbox.
 */
package app.ui.delegates

import app.databinding.FilterMultiSelectBinding as SearchFilterItemBinding
import io.galrerio.rentals.refactor.data.search.FilterItem
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

class FilterCheckBinder(
    private val itemBinder: AdapterDelegateViewBindingViewHolder<FilterItem, SearchFilterItemBinding>,
    private val checkedStateProvider: FilterSelectListener
) :
    Function1<List<Any>, Unit> {
    override fun invoke(p1: List<Any>) {
        itemBinder.binding.run {
            title.setText(itemBinder.item.title)
            checkBox.isChecked = checkedStateProvider.isItemSelected(itemBinder.item)
        }
    }
}
