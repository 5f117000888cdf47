/*
 * Callback that fills a TripCancelFragment's message field from a chosen cancel reason, looking up
 * the reason's string resource. It clears the field when the reason is null.
 */
package app.navigation

import io.galrerio.rentals.refactor.data.trip.TripReasonCancelItem
import io.galrerio.rentals.refactor.ui.fragment.trip.TripCancelFragment

internal class TripCancelReasonBinder(private val fragment: TripCancelFragment) :
    Function1<TripReasonCancelItem?, Unit> {
    override fun invoke(item: TripReasonCancelItem?) {
        if (item != null) {
            fragment.binding.actionMessageEdiTet.setText(fragment.getString(item.resString))
        } else {
            fragment.binding.actionMessageEdiTet.setText("")
        }
    }
}
