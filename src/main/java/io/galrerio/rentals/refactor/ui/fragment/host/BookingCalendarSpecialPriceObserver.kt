/*
 * Enables the save button when the observed Boolean is true and disables it when it is false.
 */
package io.galrerio.rentals.refactor.ui.fragment.host

import androidx.lifecycle.Observer

class BookingCalendarSpecialPriceObserver(private val fragment: BookingCalendarSpecialPriceFragment) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        fragment.binding.saveButton.isEnabled = value
    }

}
