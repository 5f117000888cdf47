/*
 * Writes a trip receipt header from its item on every bind: nights-and-place text, reservation
 * code, payer, booking time and apartment title. For packages, the code and title visibility is
 * set from !isPackage.
 */
package app.ui.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder as AdapterViewHolder
import app.databinding.TripReceiptHeaderBinding
import com.karta.R
import io.galrerio.rentals.refactor.data.trip.TripReceiptHeaderItem
import views.setVisible

class TripReceiptHeaderBinder(private val binding: AdapterViewHolder<TripReceiptHeaderItem, TripReceiptHeaderBinding>) : (List<Any>) -> Unit {

    override fun invoke(payloads: List<Any>) {
        with(binding) {
            with(this.binding) {
                // nights picks the plural form and is also the first format argument, with the
                // place title second. For example, 3 nights uses the locale's plural form for 3.
                nightsAndPlace.text = context.resources.getQuantityString(
                    R.plurals.trip_receipt_night_plural,
                    item.nights,
                    item.nights,
                    item.place.getTitle(context)
                )
                reservationCode.text = getString(R.string.trip_code_value, item.code)
                payerName.text = item.payer.getName(context)
                bookedAt.text = item.bookedAt
                apartmentName.text = item.apartmentTitle
                reservationCode.setVisible(!item.isPackage)
                apartmentName.setVisible(!item.isPackage)
            }
        }
    }
}
