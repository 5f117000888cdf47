/*
 * Parses the masked birthday text into the register form state. It stores a Date only when the
 * entry is a complete, existing date in the past, and null otherwise. After every change it also
 * resets the birthday field's background and text color to the normal focused style, whether or
 * not the date is valid.
 */
package app.profile

import androidx.core.content.ContextCompat
import com.karta.R
import io.galrerio.rentals.refactor.ui.fragment.profile.ProfileRegisterFragment
import app.calendar.util.daysInMonth
import logging.AppLogger as AppLog
import textmask.MaskTextWatcher
import java.util.Calendar
import java.util.Date

class RegisterDateListener(
    val registerFragment: ProfileRegisterFragment,
) : MaskTextWatcher.ValueListener {

    /**
     * Handles changes to the birthday input field.
     *
     * Triggered when the user modifies the birthday text field.
     * Adjusts field styling and parses/validates the new date input.
     *
     * @param extractedValue The raw user input
     * @param formattedValue The formatted date string from the mask
     */
    override fun onValueChanged(extractedValue: String, formattedValue: String) {
        AppLog.v("extracted " + extractedValue + ", formatted " + formattedValue)

        val viewModel = registerFragment.viewModel
        // The formatted value is read as year-month-day, so "1990-05-17" gives three parts. A
        // partial entry such as "1990-05" gives two parts and clears the birthday.
        val dateParts = formattedValue.split("-")
        var birthdayValid = false

        if (dateParts.size != 3) {
            viewModel.formState.value?.birthday = null
        } else {
            try {
                val currentTime = Calendar.getInstance()
                currentTime.setTimeInMillis(System.currentTimeMillis())

                val birthday = Calendar.getInstance()
                birthday.setTimeInMillis(System.currentTimeMillis())

                val day = dateParts[2].toInt()
                val month = dateParts[1].toInt()
                val year = dateParts[0].toInt()
                // The accepted ranges are months 1–12, days 1–31 and years 1900–2100. Values
                // outside them still go through the calendar, but the stored date is cleared
                // afterwards.
                if (month <= 12 && year <= 2100 && day <= 31 && month >= 1 && day >= 1 && year >= 1900) {
                    birthdayValid = true
                }

                birthday.set(Calendar.YEAR, year)
                birthday.set(Calendar.MONTH, month - 1)
                birthday.set(Calendar.DAY_OF_MONTH, day)

                // A lenient Calendar rolls an overflowing day into the next month, so days beyond
                // daysInMonth are rejected here instead of being kept as a shifted date.
                if (daysInMonth(year, month) < day) birthdayValid = false

                // Both calendars keep the current time of day, and birthday reads the clock later.
                // Because of that, today's date usually lands at or after currentTime and is
                // treated as not in the past.
                if (birthday.getTimeInMillis() < currentTime.getTimeInMillis()) {
                    viewModel.formState.value?.birthday = Date(birthday.getTimeInMillis())
                } else {
                    birthdayValid = false
                }
            } catch (e: Throwable) {
                birthdayValid = false
            }

            // Removes a Date stored just above when any earlier check failed.
            if (!birthdayValid) {
                viewModel.formState.value?.birthday = null
            }
        }
        registerFragment.binding
            .birthday
            .setBackgroundResource(R.drawable.bg_edittext_with_focus)
        registerFragment.binding
            .birthday
            .setTextColor(
                ContextCompat.getColor(
                    registerFragment.requireContext(),
                    R.color.colorGrayFontMain2,
                ),
            )
    }
}
