/*
 * Handles a tap on a sort option. The chosen SortTypeItem is saved for the previous screen, and
 * then the sort sheet is closed by popping the back stack.
 */
package app.listeners

import app.media2.putSavedValue
import io.galrerio.rentals.refactor.data.common.SortTypeItem
import io.galrerio.rentals.refactor.ui.fragment.search.SortTypesBottomFragment

class SortTypeSelectedListener(val fragment: SortTypesBottomFragment): Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        (p1 as SortTypeItem).apply {
            fragment.navController.also{navController->
                if(navController!=null) {
                    // Stores the current header with only `filterData.sortTypeItem` replaced, under
                    // "search top filter". It runs before popBackStack() so the value is saved
                    // before navigating.
                    navController.putSavedValue(
                        "search top filter",
                        fragment.sortViewModelDelegate.topSearchHeaderItem.copy(
                            filterData = fragment.sortViewModelDelegate.topSearchHeaderItem.filterData.copy(
                                sortTypeItem = this
                            )
                        )
                    )
                }
            }

            // When navController is null, neither the save nor the pop happens, so the sheet stays
            // open.
            fragment.navController.also{navController->
                if(navController!=null){
                    navController.popBackStack()
                }
            }
        }
    }
}
