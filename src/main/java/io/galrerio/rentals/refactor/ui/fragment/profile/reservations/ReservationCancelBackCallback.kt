/*
 * Back-press handler, enabled from construction, that performs a click on the success fragment's
 * button, so pressing Back runs whatever that button's click listener does.
 */
package io.galrerio.rentals.refactor.ui.fragment.profile.reservations

import androidx.activity.OnBackPressedCallback
import com.google.android.material.button.MaterialButton

class ReservationCancelBackCallback(
    val fragment: ReservationCancelSuccessFragment,
) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        val binding = fragment.binding
        (binding.button as MaterialButton).callOnClick()
    }
}
