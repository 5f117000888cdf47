/*
 * Applies an edited or added child age to the top search header held by BreakdownPriceFragment's
 * view model. When no header is set yet, the change is dropped.
 */
package app.apartment.nav

import io.galrerio.rentals.refactor.data.search.ChildAgeItem
import io.galrerio.rentals.refactor.ui.fragment.apartment.BreakdownPriceFragment

class ChildAgeChangeHandler(val fragment: BreakdownPriceFragment) : Function1<ChildAgeItem, Unit> {

    override fun invoke(item: ChildAgeItem) {
        val headerItem = fragment.viewModel.topSearchHeader.value
        if (headerItem != null) {
            // Works on a copy of the ages list; the new header is then built with copy rather than
            // by changing the current one.
            val childrenAges = ArrayList(headerItem.childrenAges)
            // number -1 marks a newly added child, otherwise it is the index of the edited one
            if (item.number == -1) {
                childrenAges.add(item.age.toInt())
            } else {
                // item.number is used directly as an index, so it must fall within the current
                // list, or IndexOutOfBoundsException is thrown.
                childrenAges[item.number] = item.age.toInt()
            }
            fragment.viewModel.updateTopSearchHeader(headerItem.copy(childrenAges = childrenAges))
        }
    }
}
