package app.ui.delegates

import app.databinding.TripActionBinding
import io.galrerio.rentals.refactor.data.trip.TripActionItem
import io.galrerio.rentals.refactor.ui.fragment.trip.TripActionHandler
import jd.b_2

class TripItineraryDelegate(private val onActionClick: TripActionHandler) :
    (b_2<TripActionItem, TripActionBinding>) -> Unit {

    override fun invoke(p1: b_2<TripActionItem, TripActionBinding>) {
        // The click listener gets dispatcher code 11 before TripActionBinder is handed to r.
        p1.z.action.setOnClickListener(ClickDispatcher(onActionClick, p1, 11))
        p1.r(TripActionBinder(p1))
    }
}
