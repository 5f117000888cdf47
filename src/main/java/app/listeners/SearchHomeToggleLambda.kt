/*
 * Refreshes the home fragment's content on every guests toggle, whatever its new state.
 */
package app.listeners

import io.galrerio.rentals.refactor.ui.fragment.search.SearchHomeFragment

class SearchHomeToggleLambda(
    private val fragment: SearchHomeFragment
) : (Boolean) -> Unit {

    override fun invoke(checkedGuests: Boolean) {
        fragment.refreshContent()
    }
}
