/*
 * Base fragment that starts Google or Facebook sign-in when handleAction receives the matching
 * button action. Subclasses supply the SignUpViewModel that takes the Google result. A Google
 * click builds a client, signs it out and runs its sign-in intent through signInLauncher. That
 * launcher's callback passes the returned data to googleAuthFinish, or clears the loading flag on
 * any result that is not OK.
 */
package app.profile

import android.app.Activity
import androidx.activity.result.contract.ActivityResultContracts
import com.facebook.login.LoginManager
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import io.galrerio.rentals.refactor.data.common.action.profile.ButtonAuthAction
import app.calendar.state.ActionEvent
import app.calendar.views.BaseFragment
import app.verify.SignUpViewModel

abstract class BaseAuthFragment : BaseFragment() {
    /**
     * Registered in a property initializer so the launcher exists before the fragment reaches
     * STARTED, as the Activity Result API requires. If the result is OK but carries no data,
     * nothing runs and loading is left as it was.
     */
    val signInLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.let {
                getAuthViewModel().googleAuthFinish(it, requireContext())
            }
        } else {
            getAuthViewModel().loading.value = false
        }
    }

    abstract fun getAuthViewModel(): SignUpViewModel

    override fun handleAction(data: ActionEvent) {
        // The base handling runs first for every event; events that match neither button are left
        // to it alone.
        super.handleAction(data)

        when (data) {
            is ButtonAuthAction.ButtonGoogle -> {
                // Asks for the e-mail and a server auth code for the given client id
                val options = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestEmail()
                    .requestServerAuthCode(data.googleData)
                    .build()
                val client = GoogleSignIn.getClient(requireContext(), options)
                // Signing out first drops the cached account, so the chooser is shown again
                // instead of silently reusing the last choice.
                client.signOut()

                signInLauncher.launch(client.signInIntent)
            }
            is ButtonAuthAction.ButtonFacebook -> {
                LoginManager.getInstance().logInWithReadPermissions(this, data.callbackManager, listOf("public_profile", "email"))
            }
        }
    }

}
