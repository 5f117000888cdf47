/*
 * Handles a click on the login screen by the integer it was built with: 0 pops the navigation back
 * stack when a controller is found, and any other value sends a reset-button action to the account
 * view model.
 */
package app.profile

import android.view.View
import io.galrerio.rentals.refactor.data.common.action.profile.ButtonAuthAction
import io.galrerio.rentals.refactor.ui.fragment.profile.ProfileLoginFragment
import navigation.getNavController

internal class ClickActionListener(private val fragment: ProfileLoginFragment, private val action: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when(action){
            0 -> {
                fragment.getNavController()?.popBackStack()
            }
            else -> {
                fragment.accountViewModel.sendAction(ButtonAuthAction.ButtonReset)
            }
        }
    }
}
