package app.listeners

import io.galrerio.rentals.refactor.data.TopSearchHeaderItem
import io.galrerio.rentals.refactor.data.search.ChildAgeItem
import io.galrerio.rentals.refactor.ui.fragment.search.SearchFilterFragment

/**
 * Applies a selected child age to the search header: a number of -1 appends the age,
 * any other number replaces the age at that position.
 */
class ChildAgeUpdater(val searchFragment: SearchFilterFragment) : (ChildAgeItem) -> Unit {
    override fun invoke(it: ChildAgeItem) {
        // The ages are copied into a new ArrayList, so the current header's list is left unchanged
        // until updateHeader.
        val newAges = ArrayList(searchFragment.searchViewModel.requireHeaderItem().childrenAges)
        if (it.number == -1)
            newAges.add(it.age.toInt())
        else
            newAges[it.number] = it.age.toInt()
        searchFragment.searchViewModel.updateHeaderItem(
            searchFragment.searchViewModel.requireHeaderItem()
                .copy(
                    childrenAges = newAges
                )
        )
    }
}
