/*
 * Click handler for the profile edit screen. Action 0 opens the country destination. Any other
 * action starts phone confirmation: it copies the current phone number and country into the
 * edit-profile verify flow before navigating.
 */
package app.profile

import android.view.View
import com.karta.R
import io.galrerio.rentals.refactor.data.profile.ProfileVerifyFlow
import io.galrerio.rentals.refactor.ui.fragment.profile.ProfileEditFragment

class ProfileEditNavClickListener(
    private val fragment: ProfileEditFragment,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when(action) {
            0 -> {
                ProfileEditFragment.apply {
                    fragment.navController?.let { it.navigate(R.id.toCountry) }
                }
            }

            else -> {
                ProfileEditFragment.apply {
                    val verifyFlow = ProfileVerifyFlow.FLOW_FROM_EDIT_PROFILE
                    // These lines write to the FLOW_FROM_EDIT_PROFILE instance reached through
                    // ProfileVerifyFlow, so the values stay on it for later readers. With no edit
                    // data, both are set to null.
                    verifyFlow.phoneNumber = fragment.editViewModel.editData.value?.phone_number
                    verifyFlow.phoneCode = fragment.editViewModel.editData.value?.phone_country
                    fragment.navController?.navigate(ToConfirmPhoneAction(verifyFlow))
                }
            }
        }
    }
}
