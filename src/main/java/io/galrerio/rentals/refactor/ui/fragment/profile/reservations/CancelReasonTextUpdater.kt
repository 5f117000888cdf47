/*
 * Shows a chosen cancel reason's string resource in the fragment's third text field, or empties
 * the field when the reason is null.
 */
package io.galrerio.rentals.refactor.ui.fragment.profile.reservations

import com.google.android.material.textfield.TextInputEditText
import io.galrerio.rentals.refactor.data.trip.TripReasonCancelItem

class CancelReasonTextUpdater(private val reservationCancelFragment: ReservationCancelFragment) :
    (TripReasonCancelItem?) -> Unit {

    override fun invoke(updatedReason: TripReasonCancelItem?) {
        // setText returns Unit, which is not null, so the elvis branch runs only when the reason
        // itself is null.
        updatedReason?.run {
            (reservationCancelFragment.binding.thirdView as TextInputEditText).setText(
                reservationCancelFragment.getString(
                    resString
                )
            )
        } ?: (reservationCancelFragment.binding.thirdView as TextInputEditText).setText("")
    }
}
