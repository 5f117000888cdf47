/*
 * Handles a header item pick on the home screen by storing the item in the header view model
 * before showing the results.
 */
package app.listeners

import io.galrerio.rentals.refactor.data.TopSearchHeaderItem
import io.galrerio.rentals.refactor.ui.fragment.search.SearchHomeFragment

class SearchHomeItemSelectLambda(
    private val homeFragment: SearchHomeFragment
) : (TopSearchHeaderItem) -> Unit {

    override fun invoke(topItem: TopSearchHeaderItem) {
        homeFragment.getHeaderViewModel().selectHeaderItem(topItem)
        homeFragment.showResults()
    }
}
