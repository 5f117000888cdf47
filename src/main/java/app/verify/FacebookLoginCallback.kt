/*
 * Receives the outcome of a Facebook login and reports it through the shared SignUpViewModel.
 * Cancel and error both clear the loading flag. Success exchanges the Facebook access token
 * through the view model's profile repository, inside the view model's coroutine scope. The block
 * given the auth data then posts it, sets the analytics user id, clears loading, and sends a login
 * or sign_up event chosen by isLogin.
 */
package app.verify

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginResult
import io.galrerio.rentals.refactor.data.common.action.FirebaseEvent
import io.galrerio.rentals.refactor.data.common.action.FirebaseSetUserId
import app.calendar.state.ErrorActionState
import kotlinx.coroutines.launch

class FacebookLoginCallback(
    private val viewModel: SignUpViewModel
) : FacebookCallback<LoginResult> {
    override fun onCancel() {
        viewModel.loading.value = false
    }

    override fun onError(error: FacebookException) {
        viewModel.loading.value = false
        // Only an error whose localized message equals INTERNET_DISCONNECTED takes the no-network
        // path. Every other message, null included, falls to the else branch and becomes an error
        // string action.
        when(val message = error.localizedMessage) {
            "INTERNET_DISCONNECTED" -> viewModel.sendNoNetworkAction()
            else -> viewModel.actions.value = viewModel.buildErrorStringAction(message)
        }
    }

    override fun onSuccess(result: LoginResult) {
        viewModel.viewModelScope.launch {
            viewModel.postActionResultSilently(
                viewModel.profileRepository.facebookAuthFinish(result.accessToken.token)
            ) {
                viewModel.actions.value = ErrorActionState.ErrorDataState(it)

                viewModel.sendAction(FirebaseSetUserId(it.profileGuest.account_id))
                viewModel.loading.value = false

                val event = if (viewModel.isLogin) FirebaseEvent(
                    eventName = "login",
                    eventDetails = Bundle().apply {
                        putString("method", "facebook")
                    }
                ) else FirebaseEvent(
                    eventName = "sign_up",
                    eventDetails = Bundle().apply {
                        putString("method", "facebook")
                    }
                )

                viewModel.sendAction(event)
            }
        }
    }
}
