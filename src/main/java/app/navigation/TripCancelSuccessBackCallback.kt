/*
 * Back-press handler, enabled from construction, that makes back act like a tap on the fragment's
 * action button by invoking its click listener.
 */
package app.navigation

import androidx.activity.OnBackPressedCallback
import io.galrerio.rentals.refactor.ui.fragment.trip.TripCancelSuccessFragment

class TripCancelSuccessBackCallback(
    private val fragment: TripCancelSuccessFragment
) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        fragment.binding.actionButton.callOnClick()
    }
}
