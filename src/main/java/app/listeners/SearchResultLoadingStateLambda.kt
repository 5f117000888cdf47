package app.listeners

import io.galrerio.rentals.refactor.ui.fragment.search.SearchResultFragment
import logging.AppLogger

class SearchResultLoadingStateLambda(
    private val fragment: SearchResultFragment
) : Function1<Boolean, Unit> {
    override fun invoke(isLoading: Boolean) {
        AppLogger.log("get loading state " + isLoading)
        // While loading, the list shows the skeleton rows. Otherwise it is switched back to the
        // result adapter.
        fragment.binding.searchResultLoadView.recyclerView.adapter = when (isLoading) {
            true -> fragment.callbacks_adapter
            else -> fragment.searchAdapter
        }
        // Runs after the adapter swap, so the progress line follows the new loading state.
        fragment.updateProgressVisibility()
    }
}
