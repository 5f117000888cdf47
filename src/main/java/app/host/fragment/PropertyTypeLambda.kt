/*
 * Feeds the items of a DataList pager state into the fragment's adapter and ignores every other
 * state.
 */
package app.host.fragment

import app.calendar.state.PagerState
import io.galrerio.rentals.refactor.ui.fragment.host.fast.HostPropertyTypeFragment

class PropertyTypeLambda(private val fragment: HostPropertyTypeFragment)
    : (PagerState) -> Unit {
    override fun invoke(data: PagerState) {
        // Other states leave the current list unchanged.
        when(data) {
            is PagerState.DataList -> {
                val adapter = fragment.adapterLazy.value
                adapter.setItems(data.items)
            }
            else -> {}
        }
    }
}
