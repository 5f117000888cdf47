package app.verify

import androidx.lifecycle.x_2
import app.calendar.state.ActionEvent
import app.calendar.state.BaseViewModel
import app.calendar.state.ButtonState
import app.profile.settings.UserUtilService
import io.galrerio.rentals.refactor.api.repository.ProfileRepository

class ProfileCreatePasswordViewModel (
    val profileRepository: ProfileRepository,
    val userUtilService: UserUtilService,
    useLoginAsToken: Boolean
) : BaseViewModel() {

    val buttonState = x_2<ButtonState>()
    val userLogin = x_2<String>()

    init {
        // With useLoginAsToken the stored login is shown; otherwise the user's email.
        userLogin.j(
            if (useLoginAsToken) userUtilService.getLogin()
            else userUtilService.getUser().email
        )
    }

    /**
     * Starts empty; ChangePasswordCoroutine submits whatever is here.
     */
    var password: String = ""

    sealed class ViewEvent : ActionEvent {
        /**
         * Sent after the password change and sign-up analytics event.
         */
        object Success : ViewEvent()
    }
}
