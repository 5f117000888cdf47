/*
 * A function object that passes the items of a PagerState.DataList to the fragment's adapter, cast
 * to DelegatingAdapter. Every other state is ignored.
 */
package app.inbox

import app.calendar.state.PagerState
import callbacks.DelegatingAdapter
import io.galrerio.rentals.refactor.ui.fragment.inbox.HostReportFragment

class HostReportObserver(val fragment: HostReportFragment)
  : (PagerState) -> Unit {
    override fun invoke(state: PagerState) {
        when(state) {
            is PagerState.DataList -> {
                (fragment.adapter.value as DelegatingAdapter)
                    .setItems(state.items)
            }
            else -> {}
        }
    }
}
