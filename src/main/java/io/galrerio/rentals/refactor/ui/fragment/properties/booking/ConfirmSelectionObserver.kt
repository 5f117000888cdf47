/*
 * Enables the confirm fragment's first button only when the observed set of checked checkbox ids
 * has exactly three entries, and logs each set it receives.
 */
package io.galrerio.rentals.refactor.ui.fragment.properties.booking

import androidx.lifecycle.Observer

class ConfirmSelectionObserver(
    val fragment: PropertyRequestBookingConfirmFragment
) : Observer<Set<Int>> {

    override fun onChanged(selections: Set<Int>) {
        logging.AppLogger.log("Request booking reason why is $selections")
        // All three confirmations must be ticked before continuing
        fragment.binding.firstButton.isEnabled = selections.size == 3
    }
}
