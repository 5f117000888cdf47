package app.listeners

import android.view.View
import io.galrerio.rentals.refactor.ui.fragment.search.FilterFragment2023

class FilterFragmentClickListener(
    private val fragment: FilterFragment2023,
    private val option: Int
) : View.OnClickListener {

    override fun onClick(p0: View?) {
        when (option) {
            0 -> {
                // Throws if the filter has no current data. If navController is null, nothing is
                // navigated, but the price fields still lose focus.
                fragment.navController?.navigate(
                    SelectSortTypeDirections(
                        fragment.filterViewModel.filterApartmentData.value!!.sortTypeItem
                    )
                )
                // Navigation is requested before the price fields lose focus.
                fragment.clearPriceFocus()
            }
            1 -> {
                // Option 1 toggles "single_room". Any other option only clears the price focus.
                fragment.filterViewModel.toggleHomeType("single_room")
                fragment.clearPriceFocus()
            }
            else ->{
                fragment.clearPriceFocus()
                fragment.filterViewModel
            }
        }
    }
}
