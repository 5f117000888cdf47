package bookingrequest

import android.text.Editable
import android.text.TextWatcher
import io.galrerio.rentals.refactor.ui.fragment.host.booking_request.CancelBookingRequestFragment

/** Keeps the decline screen's message to the guest in its view model as the host types. */
class ReasonTextWatcher(private val fragment: CancelBookingRequestFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        fragment.viewModel.reasonMessage = s?.toString().orEmpty()
    }
}
