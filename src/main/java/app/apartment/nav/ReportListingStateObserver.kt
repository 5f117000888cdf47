/*
 * Pushes the items of each PagerState.DataList into the fragment's DelegatingAdapter; other states
 * are ignored, so the adapter keeps the items it last received.
 */
package app.apartment.nav

import app.calendar.state.PagerState
import callbacks.DelegatingAdapter
import io.galrerio.rentals.refactor.ui.fragment.apartment.ReportListingFragment

class ReportListingStateObserver(
    private val fragment: ReportListingFragment
) : (PagerState) -> Unit {
    override fun invoke(uiState: PagerState) {
        if (uiState is PagerState.DataList) {
            (this.fragment.adapterLazy.value as DelegatingAdapter)
                .setItems(uiState.items)
        }
    }
}
