package app.listeners

import io.galrerio.rentals.refactor.ui.fragment.search.SearchFilterDestinationFragment

/**
 * Looks up destinations for the settled text of the destination field.
 */
class SearchFilterLocationCollector(private val fragment: SearchFilterDestinationFragment) : suspend (String) -> Unit {
    override suspend fun invoke(text: String) {
        fragment.destinationViewModel.search(text)
    }
}
