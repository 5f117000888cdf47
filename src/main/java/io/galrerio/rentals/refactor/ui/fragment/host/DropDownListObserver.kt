/*
 * Pushes a pager state's items into the fragment's drop-down host, but only when that state is a
 * data list.
 */
package io.galrerio.rentals.refactor.ui.fragment.host

import io.galrerio.rentals.refactor.ui.view.DropDownHost
import app.calendar.state.PagerState

class DropDownListObserver(private val fragment : BaseHostPlaceFragment) : Function1<PagerState?, Unit> {
    override fun invoke(state: PagerState?) {
        // Null and every other state are ignored.
        if (state is PagerState.DataList) {
            (fragment.binding.dropDownHost as DropDownHost).setDropDownList(state.items)
        }
    }
}
