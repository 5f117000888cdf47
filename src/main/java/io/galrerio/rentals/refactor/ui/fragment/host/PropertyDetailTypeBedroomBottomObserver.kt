/*
 * Submits the items of each DataList pager state to the fragment's adapter. Any other state
 * changes nothing here.
 */
package io.galrerio.rentals.refactor.ui.fragment.host

import app.calendar.state.PagerState

class PropertyDetailTypeBedroomBottomObserver(private var fragment: PropertyDetailTypeBedroomBottomFragment) :
    (PagerState) -> Unit {
    override fun invoke(state: PagerState) {
        if (state is PagerState.DataList) {
            this.fragment.adapter.submit(state.items)
        }
    }

}
