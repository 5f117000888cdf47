/*
 * Handles clicks for several filter-screen controls, with the constructor's mode choosing the
 * action: going back, toggling the shared-room home type, moving to the minimum price field, or
 * saving a changed filter before going back.
 */
package app.listeners

import android.view.View
import app.media2.putSavedValue
import io.galrerio.rentals.refactor.ui.fragment.search.FilterFragment2023
import logging.AppLogger as AppLog

class FilterActionClickListener(private val f: FilterFragment2023, private val mode: Int) : View.OnClickListener {
  override fun onClick(v: View?) {
    when(mode) {
      1 -> {
        f.navController?.popBackStack()
      }
      2 -> {
        f.filterViewModel.toggleHomeType("shared_room")
        f.clearPriceFocus()
      }
      0 -> {
        f.binding.priceMin.let { q ->
          q.setSelection(q.length())
          q.postDelayed(ViewContextRunnable(q, 10, f.requireContext()), 300)
        }
      }
      else -> {
        // The filter is saved and sent back only when the view model marks it changed; otherwise
        // only the back navigation below runs.
        if (f.filterViewModel.filterChanged.value == true) {
          f.filterViewModel.run {
            filterApartmentData.value?.also { filterApartmentData ->
              AppLog.log("saving filter!")
              filterRepository.currentFilterApartment = filterApartmentData
            }
            // Hands the header selection, with the current filter data swapped in, to the previous
            // screen under a saved-value key before the pop.
            f.navController?.let { navController ->
              navController.putSavedValue(
                "search top filter filtered",
                f.activityViewModel.headerSelection.value?.copy(filterData = f.filterViewModel.filterApartmentData.value!!)
              )
            }
          }
        }
        f.navController?.popBackStack()
      }
    }
  }

}
