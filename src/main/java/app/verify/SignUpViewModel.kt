/*
 * Drives Facebook and Google sign-in for a login or sign-up screen and exposes a loading flag for
 * that screen. Facebook login starts here and finishes in FacebookLoginCallback, which reads this
 * view model's repository, actions and isLogin. Google login takes two calls in order: googleAuth
 * fetches a client id and keeps the returned state in state6, then googleAuthFinish sends that
 * state with the server auth code from the returned intent. Both paths end by posting the auth
 * data, setting the analytics user id, clearing loading and sending a login or sign_up event.
 */
package app.verify

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.MutableLiveData
import com.facebook.CallbackManager
import com.facebook.login.LoginManager
import com.google.android.gms.auth.api.signin.GoogleSignInResult
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.Status
import com.karta.R
import io.galrerio.rentals.refactor.api.repository.ProfileRepository
import io.galrerio.rentals.refactor.data.common.action.FirebaseEvent
import io.galrerio.rentals.refactor.data.common.action.FirebaseSetUserId
import io.galrerio.rentals.refactor.data.common.action.profile.ButtonAuthAction
import app.calendar.state.BaseViewModel
import app.calendar.state.ErrorActionState
import app.profile.settings.UserUtilService
import kotlinx.coroutines.launch

class SignUpViewModel(
    val profileRepository: ProfileRepository,
    val userUtils: UserUtilService
) : BaseViewModel() {

    /**
     * Chooses the analytics event name after a successful auth: login when true, sign_up when
     * false.
     */
    var isLogin = false

    val callbackManager by lazy { CallbackManager.Factory.create() }

    /**
     * Holds the state from googleAuth for googleAuthFinish to send; it is still empty if the
     * finish step runs before googleAuth has succeeded.
     */
    private var state6 = ""
    val loading = MutableLiveData(false)
    /**
     * Refers to the same LiveData instance as loading, so a write through either name is seen
     * through both.
     */
    val loadingState: MutableLiveData<Boolean> = loading

    /**
     * Starts Facebook login: drops any current Facebook session, registers the result callback
     * and asks the screen to open the Facebook dialog.
     */
    fun doFacebookLogin() {
        loading.value = true
        LoginManager.getInstance().logOut()
        LoginManager.getInstance().registerCallback(callbackManager, FacebookLoginCallback(this))
        sendAction(ButtonAuthAction.ButtonFacebook(callbackManager))
    }

    fun googleAuth() {
        viewModelScope.launch {
            loading.value = true

            postActionResultSilently(profileRepository.googleAuth()) {
                val errorState = ButtonAuthAction.ButtonGoogle(it.client_id)
                sendAction(errorState)
                state6 = it.state
            }
        }
    }

    fun googleAuthFinish(intent: Intent?, context: Context) {
        viewModelScope.launch {
            // Builds the sign-in result from the status and account extras of the returned intent
            val signInResult = if (intent == null) {
                GoogleSignInResult(null, Status.RESULT_INTERNAL_ERROR)
            } else {
                val status = intent.getParcelableExtra<Status>("googleSignInStatus")
                val signInAccount = intent.getParcelableExtra<GoogleSignInAccount>("googleSignInAccount")
                if (signInAccount == null) {
                    // A missing account keeps the intent's own status, or an internal error if
                    // that extra is absent too. A present account counts as success whatever the
                    // status extra says.
                    GoogleSignInResult(null, status ?: Status.RESULT_INTERNAL_ERROR)
                } else {
                    GoogleSignInResult(signInAccount, Status.RESULT_SUCCESS)
                }
            }

            if (!signInResult.status.isSuccess) {
                loading.value = false
                actions.value = errorActionCommand(R.string.profile_google_auth_fail)
                return@launch
            }

            val url = context.getString(R.string.url)
            val account = signInResult.signInAccount ?: return@launch

            // Sends the url string resource, the stored state6 and the account's server auth code;
            // a null code is sent as an empty string.
            postActionResultSilently(
                profileRepository.googleAuthFinish(
                    url,
                    state6,
                    account.serverAuthCode.orEmpty()
                )
            ) {
                actions.value = ErrorActionState.ErrorDataState(it)

                sendAction(FirebaseSetUserId(it.profileGuest.account_id))

                loading.value = false

                val event = if (isLogin) FirebaseEvent(
                    eventName = "login",
                    eventDetails = Bundle().apply {
                        putString("method", "google")
                    }
                ) else FirebaseEvent(
                    eventName = "sign_up",
                    eventDetails = Bundle().apply {
                        putString("method", "google")
                    }
                )

                sendAction(event)
            }
        }
    }
}
