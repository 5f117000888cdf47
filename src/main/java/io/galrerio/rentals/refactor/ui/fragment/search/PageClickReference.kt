/*
 * Passes the chosen page number to the result view model's display-page update, always with true.
 */
package io.galrerio.rentals.refactor.ui.fragment.search

class PageClickReference(private val receiver: SearchResultFragment) : (Int) -> Unit {
    override fun invoke(page: Int) {
        receiver.searchResultViewModel.updateDisplayPage(page, true)
    }
}
