package app.ui.delegates

import app.databinding.SearchFilterItemBinding
import io.galrerio.rentals.refactor.data.search.FilterItem
import jd.b_2

class FilterCheckBinder(
    private val itemBinder: b_2<FilterItem, SearchFilterItemBinding>,
    private val checkedStateProvider: FilterSelectListener
) :
    Function1<List<Any>, Unit> {
    override fun invoke(p1: List<Any>) {
        // Both fields are rewritten on every bind, and the check state comes from the listener,
        // not the item.
        itemBinder.z.run {
            title.setText(itemBinder.s().title)
            checkBox.isChecked = checkedStateProvider.isChecked(itemBinder.s())
        }
    }
}
