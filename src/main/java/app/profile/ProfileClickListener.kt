/*
 * Click listener for ProfileLoginFragment whose behaviour is chosen by the action code given at
 * construction. Code 0 starts a Facebook login through LoginManager and the view model. Code 1
 * inverts the isLogin flag. Any other code clears the e-mail, but only while loadingState equals
 * 2.
 */
package app.profile

import android.view.View
import com.facebook.login.LoginManager
import io.galrerio.rentals.refactor.data.common.action.profile.ButtonAuthAction
import io.galrerio.rentals.refactor.ui.fragment.profile.ProfileLoginFragment
import app.verify.FacebookLoginCallback

class ProfileClickListener(
    private val fragment: ProfileLoginFragment,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                fragment.run {
                    viewModel.loading.j(true)
                    
                    // Logging out first means the following login starts with no existing Facebook
                    // session.
                    LoginManager
                        .getInstance()
                        .logOut()

                    LoginManager
                        .getInstance()
                        .registerCallback(viewModel.callbackManager.value, FacebookLoginCallback(viewModel))

                    // The same callback manager is registered above and carried in the action, so
                    // BaseAuthFragment's logInWithReadPermissions delivers results to
                    // FacebookLoginCallback.
                    val action = ButtonAuthAction.ButtonFacebook(viewModel.callbackManager.value)
                    viewModel.sendAction(action)
                }
            }
            1 -> {
                fragment.run {
                    val isLogin = accountViewModel.isLogin
                    val value = isLogin.value
                    // If isLogin holds no value yet, the click does nothing.
                    if (value != null) {
                        isLogin.j(!value)
                    }
                }
            }
            else -> {
                fragment.run {
                    // In every other loadingState the click has no effect.
                    if (accountViewModel.loadingState.value == 2) {
                        accountViewModel.setEmail("")
                    }
                }
            }
        }
    }
}
