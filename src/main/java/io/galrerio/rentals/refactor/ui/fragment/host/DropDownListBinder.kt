/*
 * Function that fills the fragment's property-style DropDownHost with the items of a
 * PagerState.DataList.
 */
package io.galrerio.rentals.refactor.ui.fragment.host

import io.galrerio.rentals.refactor.ui.view.DropDownHost
import app.calendar.state.PagerState

class DropDownListBinder(private val fragment: BaseHostPlaceFragment) :
    Function1<PagerState, Unit> {
    override fun invoke(it: PagerState) {
        // Any other PagerState is ignored, so the list keeps its previous items.
        if (it is PagerState.DataList) {
            (fragment.binding.propertyStyle as DropDownHost).setDropDownList(it.items)
        }
    }

}
