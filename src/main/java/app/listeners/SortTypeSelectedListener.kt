package app.listeners

import app.media2.putSavedValue
import io.galrerio.rentals.refactor.data.common.SortTypeItem
import io.galrerio.rentals.refactor.ui.fragment.search.SortTypesBottomFragment

class SortTypeSelectedListener(val fragment: SortTypesBottomFragment): Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        (p1 as SortTypeItem).apply {
            fragment.navController.value.also{navController->
                if(navController!=null) {
                    // Stores the current header with only `filterData.sortType` replaced, under
                    // "search top filter". It runs before q() so the value is saved before
                    // navigating.
                    putSavedValue(
                        navController, "search top filter",
                        fragment.sortViewModelDelegate.value.topSearchHeaderItem.copy(
                            filterData = fragment.sortViewModelDelegate.value.topSearchHeaderItem.filterData.copy(
                                sortType = this
                            )
                        )
                    )
                }
            }

            fragment.navController.value.also{navController->
                if(navController!=null){
                    navController.q()
                }
            }
        }
    }
}
