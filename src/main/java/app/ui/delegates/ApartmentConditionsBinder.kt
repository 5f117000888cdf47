package app.ui.delegates

import app.databinding.ApartmentHeaderBinding2
import io.galrerio.rentals.refactor.data.listing.BookingConditionsHeaderApart
import jd.b_2

class ApartmentConditionsBinder(private val itemBinder: b_2<
        BookingConditionsHeaderApart, ApartmentHeaderBinding2> ) :
    Function1<List<Any>, Unit> {
    override fun invoke(p1: List<Any>) {
        // Payloads are ignored, and every bind passes the whole apartment to headerView again.
        itemBinder.z.headerView.bind(itemBinder.s().apartment)
    }
}
