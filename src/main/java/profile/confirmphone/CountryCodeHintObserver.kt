/*
 * Reacts to a chosen country by writing its dialing code into the code field, clearing the phone
 * field's error and capping phone input so that code and number together fit twelve characters.
 */
package profile.confirmphone

import android.text.InputFilter
import androidx.lifecycle.Observer
import com.karta.R
import io.galrerio.rentals.refactor.data.common.CountryPhoneItem
import io.galrerio.rentals.refactor.ui.fragment.profile.confirm_phone.ProfileConfirmPhoneFragment

class CountryCodeHintObserver(
    private val fragment: ProfileConfirmPhoneFragment
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        val item = value as CountryPhoneItem?

        fragment.binding.verifyPhoneView.run {
            with(binding) {
                // A null item leaves every field unchanged.
                item
                    ?.let {
                        // The field receives the code formatted through the
                        // phone_verification_code string.
                        emailInput.setText(
                            context.getString(
                                R.string.phone_verification_code,
                                it.code
                            )
                        )
                        phoneLayout.error = null
                        // The filter list is replaced, not extended: a code of length 3 leaves a
                        // limit of 9 characters, and a null code allows 12.
                        phoneInput
                            .filters =
                            arrayOf(
                                InputFilter
                                    .LengthFilter(
                                        (12 -
                                                (it.code
                                                    ?.length
                                                    ?: 0))
                                    )
                            )
                    }
            }
        }
    }
}
