/*
 * Turns a listing's rules into an ordered list of adapter rows for the booking conditions screen,
 * and the companion builder does this without needing an instance.
 */
package app.booking

import android.content.Context
import app.calendar.state.BaseViewModel
import com.karta.R
import io.galrerio.rentals.refactor.data.AdapterEntity
import io.galrerio.rentals.refactor.data.listing.ApartmentDetailsShortItem
import io.galrerio.rentals.refactor.data.listing.BookingConditionsHeader
import io.galrerio.rentals.refactor.data.listing.BookingConditionsRefundable
import io.galrerio.rentals.refactor.data.listing.BookingConditionsText
import io.galrerio.rentals.refactor.data.listing.SwitchDetailsItem

class BookingConditionsBuilder(
    val apartment: ApartmentDetailsShortItem,
    val switchDetails: SwitchDetailsItem?
) : BaseViewModel() {
    companion object {
        fun buildBookingConditions(
            item: ApartmentDetailsShortItem,
            context: Context
        ): ArrayList<AdapterEntity> {
            val items = ArrayList<AdapterEntity>()

            // Notes, a header followed by the text, are added only when they are neither null nor
            // empty, and they always come before the refund rows.
            if (!item.rules?.notes.isNullOrEmpty()) {
                items.add(
                    BookingConditionsHeader(
                        context.getString(R.string.payment_booking_conditions_notes)
                    )
                )
                item.rules?.notes?.let { items.add(BookingConditionsText(it)) }
            }

            val rules = item.rules
            // The refund flag and its text row are added together, and only when cpInfo is
            // present; with neither section the list comes back empty.
            if (rules != null && rules.cpInfo != null) {
                val isRefundable = rules.isRefundable
                items.add(BookingConditionsRefundable(isRefundable))

                val cpInfo = rules.cpInfo!!
                items.add(BookingConditionsText(cpInfo))
            }

            return items
        }
    }
}
