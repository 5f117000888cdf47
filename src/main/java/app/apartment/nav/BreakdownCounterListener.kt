/*
 * Copies the view model's current header item with the counter value as the guest count and pushes
 * the copy back; without a header item the change is dropped.
 */
package app.apartment.nav

import io.galrerio.rentals.refactor.ui.fragment.apartment.BreakdownPriceFragment
import io.galrerio.rentals.refactor.ui.view.CounterView2023

class BreakdownCounterListener(private val fragment: BreakdownPriceFragment) :
    CounterView2023.CounterListener {
    override fun onValueChanged(value: Int) {
        val item = fragment.viewModel.searchHeaderItem.value
        item?.let {
            fragment.viewModel.updateSearchHeaderItem(it.copy(guests = value))
        }
    }
}
