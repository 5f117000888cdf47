package app.verify

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.x_2
import b8.b_2
import com.facebook.CallbackManager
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
     * Chooses the analytics event name: "login" when true, "sign_up" otherwise.
     */
    var isLogin = false

    val callbackManager by lazy { CallbackManager.Factory.create() }

    /**
     * Holds the state returned by googleAuth and passes it back in googleAuthFinish. googleAuth
     * therefore has to complete first.
     */
    private var state6 = ""
    val loading = x_2(false)
    val loadingState: x_2<Boolean> = loading

    fun googleAuth() {
        viewModelScope.launch {
            loading.j(true)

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
                b_2(null, Status.h)
            } else {
                val status = intent.getParcelableExtra<Status>("googleSignInStatus")
                val signInAccount = intent.getParcelableExtra<GoogleSignInAccount>("googleSignInAccount")
                if (signInAccount == null) {
                    b_2(null, status ?: Status.h)
                } else {
                    b_2(signInAccount, Status.f)
                }
            }

            // On failure, loading is cleared and the auth-fail error is shown before stopping.
            if (!signInResult.a.j()) {
                loading.j(false)
                actions.j(errorActionCommand(R.string.profile_google_auth_fail))
                return@launch
            }

            val url = context.getString(R.string.url)
            val account = signInResult.b ?: return@launch

            postActionResultSilently(
                profileRepository.googleAuthFinish(
                    url,
                    state6,
                    account.g
                )
            ) {
                actions.j(ErrorActionState.ErrorDataState(it))

                // The user id is sent before the sign-in event, so the event is linked to this
                // account.
                sendAction(FirebaseSetUserId(it.profileGuest.account_id))

                loading.j(false)

                val event = if (isLogin) FirebaseEvent(
                    name = "login",
                    params = Bundle().apply {
                        putString("method", "google")
                    }
                ) else FirebaseEvent(
                    name = "sign_up",
                    params = Bundle().apply {
                        putString("method", "google")
                    }
                )

                sendAction(event)
            }
        }
    }
}
