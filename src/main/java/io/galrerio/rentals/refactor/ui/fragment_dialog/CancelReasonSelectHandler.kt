package io.galrerio.rentals.refactor.ui.fragment_dialog

import io.galrerio.rentals.refactor.data.trip.TripReasonCancelItem

/** Hands the chosen reason back to the previous destination and closes the dialog. */
class CancelReasonSelectHandler(private val dialog: TripCancelReasonDialogFragment) :
    (TripReasonCancelItem) -> Unit {

    override fun invoke(data: TripReasonCancelItem) {
        // The reason is stored under "update" before popping, so the previous destination can read
        // it when it resumes.
        dialog.navController?.previousBackStackEntry?.savedStateHandle?.set("update", data)
        dialog.navController?.popBackStack()
    }
}
