/*
 * Drives the phone verification screen from the current PhoneInputMode, dispatching on its
 * ordinal. Ordinals 1 and 3 reveal the verification view, switch between the phone and code
 * groups, and set the change button's label from the mode and the verify flow's stored phone data.
 * Ordinal 0 leaves the screen: when the flow came from profile editing it first hands the selected
 * country code and phone number back through the previous entry's saved state, then pops the back
 * stack, and for the host flow also navigates to toMethod.
 */
package profile.confirmphone

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.Observer
import com.karta.R
import io.galrerio.rentals.refactor.data.profile.ProfileVerifyFlow
import io.galrerio.rentals.refactor.ui.fragment.profile.confirm_phone.ProfileConfirmPhoneFragment
import textwatch.PhoneInputMode
import navigation.navigateTo

class PhoneVerifyStateObserver(
    private val fragment: ProfileConfirmPhoneFragment
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        val mode = value as PhoneInputMode?

        // Dispatch by declaration order: the first entry leaves the screen,
        // the second and fourth update the verification view.
        when (mode?.ordinal) {

            // A null mode gives a null ordinal and matches no branch, as do ordinals other than 0,
            // 1 and 3, so nothing changes.
            1, 3 -> {
                fragment.binding.verifyPhoneView.apply {
                    visibility = View.VISIBLE

                    with(binding) {
                        phoneGroup.visibility =
                            if (
                                mode == PhoneInputMode.PHONE ||
                                mode == PhoneInputMode.PHONE_WITHOUT_COUNTRY
                            ) {

                                // Showing the phone group first passes the current phone text to
                                // container, when container is non-null.
                                container?.onCodeChanged(
                                    phoneInput.text.toString()
                                )

                                View.VISIBLE
                            } else View.GONE

                        // Only this mode hides the divider; this observer never makes it visible
                        // again.
                        if (mode == PhoneInputMode.PHONE_WITHOUT_COUNTRY) {
                            divider.visibility = View.GONE
                        }

                        // Code mode clears the code field and focuses it.
                        if (mode == PhoneInputMode.CODE) {
                            nameInput.setText("")
                            nameInput.requestFocus()

                            // The keyboard request runs after a 300 ms delay, posted on the field
                            // itself.
                            nameInput.postDelayed(
                                {

                                    context.getSystemService(
                                        Context.INPUT_METHOD_SERVICE
                                    )
                                        .let { it as InputMethodManager }
                                        .showSoftInput(nameInput, 0)

                                },
                                300
                            )
                        }

                        emailGroup.visibility =
                            if (mode == PhoneInputMode.CODE)
                                View.VISIBLE
                            else
                                View.GONE
                    }

                    // PHONE shows the add text when the stored phone code or phone number is null
                    // or empty, and the change text otherwise. CODE shows the confirm text. Any
                    // other mode returns here, so the view updates above stay applied but the
                    // button label is left as it was.
                    val resId: Int =
                        when (mode) {

                            PhoneInputMode.PHONE ->
                                if (fragment.args.verifyFlow?.phoneCode
                                        .isNullOrEmpty()
                                ) {

                                    R.string.profile_edit_phone_add

                                } else if (
                                    fragment.args.verifyFlow?.phoneNumber
                                        .isNullOrEmpty()
                                ) {

                                    R.string.profile_edit_phone_add

                                } else {

                                    R.string
                                        .profile_edit_phone_edit_change_number
                                }

                            PhoneInputMode.CODE ->
                                R.string
                                    .profile_edit_phone_edit_change_number_confirm

                            else -> return
                        }

                    fragment.binding.profileConfirmPhoneChange.apply {
                        text = fragment.getString(resId)
                    }
                }
            }

            0 -> {
                // Only the edit-profile flow hands values back, calling e on the previous entry's
                // saved state with the country code and the phone number under their keys.
                if (fragment.args.verifyFlow ==
                    ProfileVerifyFlow.FLOW_FROM_EDIT_PROFILE
                ) {

                    fragment.navController
                        ?.previousEntry()
                        ?.savedStateHandle()
                        ?.run {
                            e(
                                fragment.viewModel
                                    .selectedCountry
                                    .value
                                    ?.code,
                                "phone country"
                            )

                            e(
                                fragment.viewModel.phoneNumber,
                                "phone number"
                            )
                        }
                }

                // The host flow pops this screen and then calls navigateTo with toMethod; every
                // other flow, including a null one, only pops.
                if (fragment.args.verifyFlow ==
                    ProfileVerifyFlow.FLOW_FROM_HOST
                ) {

                    fragment.navController
                        ?.popBackStack()

                    fragment.navController?.let {
                        navigateTo(R.id.toMethod, it)
                    }

                } else {

                    fragment.navController
                        ?.popBackStack()
                }
            }
        }
    }
}
