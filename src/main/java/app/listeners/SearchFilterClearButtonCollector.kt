package app.listeners

import io.galrerio.rentals.refactor.ui.fragment.search.SearchFilterDestinationFragment
import views.setVisible

/**
 * The clear button shows only while the destination field holds text.
 */
class SearchFilterClearButtonCollector(private val fragment: SearchFilterDestinationFragment) : suspend (String) -> Unit {
    override suspend fun invoke(text: String) {
        fragment.binding.closeButton.setVisible(text.isNotEmpty())
    }
}
