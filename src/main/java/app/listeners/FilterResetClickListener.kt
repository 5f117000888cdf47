/*
 * Handles clicks for several filter-screen controls, with the constructor's mode choosing the
 * action: flipping the single-stay switch, moving to the maximum price field, or opening one of
 * two selection screens.
 */
package app.listeners

import android.view.View
import io.galrerio.rentals.refactor.ui.fragment.search.FilterFragment2023

class FilterResetClickListener(private val f: FilterFragment2023, private val mode: Int) : View.OnClickListener {
  override fun onClick(v: View?) {
    when(mode) {
      2 -> {
        f.filterViewModel.run {
          filterApartmentData.also { filterApartmentData ->
            filterApartmentData.value?.also { value ->
              value.switchSingleItem.items.firstOrNull { it.selected }?.also { singleWithSwitches ->
                singleWithSwitches.selected = false
                // Deselects the selected option and selects its partner: with-switches becomes
                // stays-only, and any other selection becomes with-switches; with nothing
                // selected, no item changes and no value is posted.
                if (singleWithSwitches.code == "single_stays_and_switches") {
                  value.switchSingleItem.items.firstOrNull { it.code == "single_stays_only" }?.also { singleStaysOnly ->
                    singleStaysOnly.selected = true
                  }
                } else {
                  value.switchSingleItem.items.firstOrNull { it.code == "single_stays_and_switches" }?.also { singleWithSwitches ->
                    singleWithSwitches.selected = true
                  }
                }
                // Assigning a fresh copy, not the mutated object, republishes the value to
                // observers.
                filterApartmentData.value = value.copy()
              }
            }
          }
          // Runs whether or not an option was toggled.
          updateFilterChanged()
          f.clearPriceFocus()
        }
      }
      1 -> {
        f.binding.priceMax.let { q ->
          q.setSelection(q.length())
          q.postDelayed(ViewContextRunnable(q, 10, f.requireContext()), 300)
        }
      }
      0 -> {
        f.navigateToSelection(4)
      }
      else -> {
        f.navigateToSelection(2)
      }
    }
  }

}
