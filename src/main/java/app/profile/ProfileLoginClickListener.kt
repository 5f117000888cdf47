/*
 * Click listener for ProfileLoginFragment: code 0 launches GoogleAuthFlow in the view model's
 * coroutine scope, and any other code navigates to sign-up with the e-mail field's current text.
 */
package app.profile

import android.view.View
import androidx.lifecycle.viewModelScope
import io.galrerio.rentals.refactor.ui.fragment.profile.ProfileLoginFragment
import kotlinx.coroutines.launch
import app.verify.GoogleAuthFlow

class ProfileLoginClickListener(
    private val fragment: ProfileLoginFragment,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                fragment.viewModel.run {
                    // Running in viewModelScope ties the flow to the view model's lifetime, not
                    // the fragment's view.
                    viewModelScope.launch(
                        block = GoogleAuthFlow(this)
                    )
                }
            }
            else -> {
                fragment.run {
                    navigateSignUp(binding.emailInput.text.toString())
                }
            }
        }
    }
}
