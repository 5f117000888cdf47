/*
 * Click handler for the public profile screen. Action 0 goes back one entry on the navigation
 * stack; any other action opens phone confirmation with the public-profile verify flow.
 */
package app.profile

import android.view.View
import io.galrerio.rentals.refactor.data.profile.ProfileVerifyFlow
import io.galrerio.rentals.refactor.ui.fragment.profile.ProfilePublicFragment
import app.profile.ToConfirmPhoneAction as ProfilePublicToVerifyAction

class ProfilePublicClickListener(
    private val fragment: ProfilePublicFragment,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when(action) {
            0 -> {
                ProfilePublicFragment.apply {
                    // A null nav controller turns either action into a no-op.
                    fragment.navController?.popBackStack()
                }
            }

            else -> {
                ProfilePublicFragment.apply {
                    // The alias refers to ToConfirmPhoneAction. Unlike the edit screen, this path
                    // sets no phone number or code on the flow.
                    fragment.navController?.navigate(ProfilePublicToVerifyAction(
                        ProfileVerifyFlow.FLOW_FROM_PROFILE_PUBLIC
                    ))
                }
            }
        }
    }
}
