/*
 * Click listener that calls keepBooking on the trip cancel preview listener.
 */
package app.ui.delegates

import android.view.View
import io.galrerio.rentals.refactor.data.trip.TripCancelPreviewListener

class TripCancelClickListener(listener: TripCancelPreviewListener, val mode: Int) :
        View.OnClickListener {
    val listener: TripCancelPreviewListener = listener

    /**
     * For any mode value, a click calls keepBooking; the clicked view is not used.
     */
    override fun onClick(view: View?) {
        when (mode) {
            0 -> listener.keepBooking()
            else -> listener.keepBooking()
        }
    }
}
