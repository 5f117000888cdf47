/*
 * Shows a received string in two views of the success fragment. It is formatted into the
 * profile_booking_details text and also set as the booking input's contents, with null replaced by
 * an empty string in both places.
 */
package app.booking.nav

import android.widget.TextView
import com.google.android.material.textfield.TextInputEditText
import com.karta.R
import io.galrerio.rentals.refactor.ui.fragment.apartment.booking.BookingSuccessFragment

class BookingDetailsTextHandler(
    private val fragment: BookingSuccessFragment
) : Function1<String?, Unit> {
    override fun invoke(param: String?) {
        (fragment.binding2.bookingDetailsText as TextView).text = fragment.getString(R.string.profile_booking_details, param ?: "")
        (fragment.binding2.bookingInput as TextInputEditText).setText(param ?: "")
    }
}
