/*
 * Copies every edit into specialRequest2 of the current guest information, then calls
 * sendRequestsEvent. A null text does nothing. When there is no guest information, the copy is
 * skipped but the event still goes out.
 */
package app.booking.nav

import android.text.Editable
import android.text.TextWatcher
import io.galrerio.rentals.refactor.ui.fragment.apartment.booking.Booking2023Fragment

class SpecialRequest2Watcher(
    val fragment: Booking2023Fragment
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun afterTextChanged(s: Editable?) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        s?.let {
            val viewModel = fragment.viewModel
            viewModel.guestInformation.value?.specialRequest2 = s.toString()
            viewModel.sendRequestsEvent()
        }

    }
}
