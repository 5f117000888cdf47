/*
 * On each text change, writes the full current text to specialRequest of the view model's guest
 * information and calls sendRequestsEvent. A null text does nothing, while missing guest
 * information skips only the write.
 */
package app.booking.nav

import android.text.Editable
import android.text.TextWatcher
import io.galrerio.rentals.refactor.ui.fragment.apartment.booking.Booking2023Fragment

class SpecialRequestWatcher(
    val fragment: Booking2023Fragment
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun afterTextChanged(s: Editable?) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        s?.let {
            val viewModel = fragment.viewModel
            viewModel.guestInformation.value?.specialRequest = s.toString()
            viewModel.sendRequestsEvent()
        }

    }
}
