package app.navigation

import android.content.DialogInterface
import io.galrerio.rentals.refactor.data.trip.TripReasonCancelItem
import io.galrerio.rentals.refactor.ui.fragment.trip.TripPendingCancelFragment

internal class TripPendingCancelDialogListener(private val fragment: TripPendingCancelFragment) :
    Function1<DialogInterface, Unit> {
    /**
     * The dialog argument is unused. Every invocation goes straight to cancelTrip.
     */
    override fun invoke(dialog: DialogInterface) {
        // A pending request is withdrawn as an offer, which sends no reason (as in the chat, the
        // default guest reason fills the view model's required one).
        fragment.cancelViewModel.selectedReason.value = TripReasonCancelItem.DefaultGuest
        fragment.cancelViewModel.cancelTrip()
    }
}
