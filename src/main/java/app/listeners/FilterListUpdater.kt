package app.listeners

import io.galrerio.rentals.refactor.ui.fragment.search.FilterFragment2023

/**
 * Updates multi-select view list.
 */
class FilterListUpdater(val fragment: FilterFragment2023) : Function1<List<*>, Unit> {
    override fun invoke(items: List<*>) {
        // Each emission replaces the whole list, refreshes the adapter, then sets filterKey to 2.
        with(fragment.binding.multiSelectView) {
            adapter.submitList(items)
            adapter.refresh()
            filterKey = 2
        }
    }
}
