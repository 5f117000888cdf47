/*
 * Ignores the value it receives, and each call marks the fragment's search view model inactive.
 */
package app.listeners

import io.galrerio.rentals.refactor.ui.fragment.search.SearchResultFragment

class SearchResultFragmentDismissLambda(
    private val fragment: SearchResultFragment
) : Function1<Any, Unit> {
    override fun invoke(bundle: Any) {
        fragment.searchViewModel().setActive(false)
    }
}
