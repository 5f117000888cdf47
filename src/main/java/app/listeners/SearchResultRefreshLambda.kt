/*
 * Ignores the refreshing flag and only has the fragment recompute its progress visibility.
 */
package app.listeners

import io.galrerio.rentals.refactor.ui.fragment.search.SearchResultFragment

class SearchResultRefreshLambda(
    private val fragment: SearchResultFragment
) : Function1<Boolean, Unit> {
    override fun invoke(isRefreshing: Boolean) {
        fragment.updateProgressVisibility()
    }
}
