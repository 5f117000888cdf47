package app.navigation

import android.content.DialogInterface
import io.galrerio.rentals.refactor.ui.fragment.trip.TripPendingCancelFragment

internal class TripPendingCancelDialogListener(private val fragment: TripPendingCancelFragment) :
    Function1<DialogInterface, Unit> {
    /**
     * The dialog argument is unused. Every invocation goes straight to cancelTrip.
     */
    override fun invoke(dialog: DialogInterface) {
        fragment.cancelViewModel.cancelTrip()
    }
}
