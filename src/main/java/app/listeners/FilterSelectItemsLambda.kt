/*
 * Used as a one-argument function over pager states. For a data list it logs the item count and
 * assigns the received list to the fragment adapter's items.
 */
package app.listeners

import app.calendar.state.PagerState
import io.galrerio.rentals.refactor.data.AdapterEntity
import io.galrerio.rentals.refactor.ui.fragment.search.FilterSelectItemFragment
import logging.AppLogger

class FilterSelectItemsLambda(
    private val fragment: FilterSelectItemFragment
) : Function1<PagerState, Unit> {
    override fun invoke(result: PagerState) {
        // Only DataList is handled. Every other PagerState leaves the list unchanged.
        when (result) {
            is PagerState.DataList -> {
                val data = result.items
                AppLogger.log("data received -> " + data.size)
                fragment.adapter.items = data
            }
            else -> {}
        }

    }
}
