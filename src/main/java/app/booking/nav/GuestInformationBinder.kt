/*
 * Pushes a GuestInformation into the booking form's views and rewires the text watchers that copy
 * edits back into the view model. Each call removes the watchers added by the previous call, so
 * repeated calls leave one phone watcher and one email watcher.
 */
package app.booking.nav

import androidx.core.view.isVisible
import android.text.TextWatcher
import com.karta.R
import androidx.core.widget.doAfterTextChanged
import io.galrerio.rentals.refactor.data.booking.GuestInformation
import io.galrerio.rentals.refactor.ui.fragment.apartment.booking.Booking2023Fragment
import logging.AppLogger as Logger

class GuestInformationBinder(
    private val fragment: Booking2023Fragment
) : Function1<GuestInformation, Unit> {
    /**
     * Both watchers are kept so the next invoke can remove the ones it attached before adding new
     * ones.
     */
    private var phoneWatcher: TextWatcher? = null
    private var emailWatcher: TextWatcher? = null

    override fun invoke(param: GuestInformation) {
        Logger.log("guest information ${param.countryCode} ${param.phone}")
        fragment.binding.guestNames.run {
            adapter.run {
                items = param.guestNames.toList()
                refresh()
            }
        }
        fragment.binding.email.setText(param.email)
        // A code already starting with + is shown as-is; any other, such as 44, is formatted
        // through the phone_verification_code string.
        val phoneText = if (param.countryCode.startsWith("+", false)) {
            param.countryCode
        } else {
            fragment.getString(R.string.phone_verification_code, param.countryCode)
        }
        fragment.binding.firstInput.setText(phoneText)
        fragment.binding.phone.setText(param.phone)
        phoneWatcher?.let { fragment.binding.phone.removeTextChangedListener(it) }
        phoneWatcher = PhoneTextWatcher(fragment).also { fragment.binding.phone.addTextChangedListener(it) }
        emailWatcher?.let { fragment.binding.email.removeTextChangedListener(it) }
        // Edits write email on the current object directly rather than calling setValue.
        emailWatcher = fragment.binding.email.doAfterTextChanged { fragment.viewModel.guestInformation.value?.email = it.toString() }
        fragment.binding.guestNames.nameGuest = fragment.viewModel
        // The add button shows only while there are fewer names than guestCount, for example 2
        // names for 3 guests.
        fragment.binding.addGuest.isVisible = param.guestNames.size < param.guestCount
        fragment.binding.editOne.setText(param.specialRequest)
        fragment.binding.editTwo.setText(param.specialRequest2)
    }
}
