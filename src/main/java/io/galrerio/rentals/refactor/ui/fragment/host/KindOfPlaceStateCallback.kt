/*
 * Fills the adapter with the items of DataList states; every other PagerState is ignored, so the
 * adapter keeps its current items.
 */
package io.galrerio.rentals.refactor.ui.fragment.host

import app.calendar.state.PagerState

class KindOfPlaceStateCallback(private val fragment: KindOfPlacePropertyBottomFragment)
                                       : (PagerState) -> Unit {
        override fun invoke(state: PagerState) {
            if (state is PagerState.DataList) {
                fragment.adapter.setItems(state.items)
            }
        }
    }
