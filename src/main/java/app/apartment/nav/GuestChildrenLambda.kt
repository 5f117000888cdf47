/*
 * Fills the breakdown price fragment's guest section from a search header: the add-child button,
 * the child list and its age rows, and the adult count. A null header leaves all of these views
 * unchanged.
 */
package app.apartment.nav

import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import io.galrerio.rentals.refactor.data.TopSearchHeaderItem
import io.galrerio.rentals.refactor.data.search.ChildAgeItem
import io.galrerio.rentals.refactor.ui.fragment.apartment.BreakdownPriceFragment

internal class GuestChildrenLambda(private val fragment: BreakdownPriceFragment) : (TopSearchHeaderItem?) -> Unit {
    override operator fun invoke(searchHeader: TopSearchHeaderItem?) {
        searchHeader?.run {
            // The add button stays visible up to and including 6 listed ages; it shows with 6 and
            // hides at 7.
            fragment.binding.guestAddChild.isVisible = childrenAges.size <= 6
            // Visibility follows childrenCount, while the rows below come from childrenAges.
            fragment.binding.guestChildList.isVisible = childrenCount > 0
            // Each call creates and attaches a new layout manager and reattaches the shared
            // adapter.
            val manager = LinearLayoutManager(fragment.context)
            fragment.binding.guestChildList.layoutManager = manager
            fragment.binding.guestChildList.adapter = fragment.adapter

            // Each age becomes a row keyed by its position, so ages [4, 9] give items (0, "4") and
            // (1, "9").
            fragment.adapter.items = childrenAges.mapIndexed { i, age -> ChildAgeItem(i, age.toString())}

            fragment.binding.guestCounter.setAdults(adults)
        }
    }

}
