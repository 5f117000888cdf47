/*
 * Sends pager states to ApartmentGalleryFragment's adapter. Only PagerState.DataList states
 * replace the adapter's items; every other state is ignored.
 */
package app.apartment.nav

import app.calendar.state.PagerState
import callbacks.DelegatingAdapter
import io.galrerio.rentals.refactor.ui.fragment.apartment.ApartmentGalleryFragment

class GalleryEventHandler(val fragment: ApartmentGalleryFragment) : Function1<PagerState, Unit> {

    override fun invoke(state: PagerState) {
        if (state is PagerState.DataList) {
            (fragment.adapterLazy.value as DelegatingAdapter).setItems(state.items)
        }
    }
}
