/*
 * Bind step for a booking-conditions header row: on every bind, whatever payloads arrive, it
 * passes the held item's apartment to the header view in the binding.
 */
package app.ui.delegates

import app.databinding.ApartmentHeaderBinding2
import io.galrerio.rentals.refactor.data.listing.BookingConditionsHeaderApart
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

class ApartmentConditionsBinder(private val itemBinder: AdapterDelegateViewBindingViewHolder<
        BookingConditionsHeaderApart, ApartmentHeaderBinding2> ) :
    Function1<List<Any>, Unit> {
    override fun invoke(p1: List<Any>) {
        itemBinder.binding.headerView.bind(itemBinder.item.apartment)
    }
}
