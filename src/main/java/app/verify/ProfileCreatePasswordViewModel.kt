/*
 * Holds the state for the create-password screen: the button state, the login shown to the user
 * and the password that ChangePasswordCoroutine sends. Success is the event sent once the change
 * is done.
 */
package app.verify

import androidx.lifecycle.MutableLiveData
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

    val buttonState = MutableLiveData<ButtonState>()
    val userLogin = MutableLiveData<String>()

    init {
        // When useLoginAsToken is true the login comes from the stored email, otherwise from the
        // current user's email.
        userLogin.value =
            if (useLoginAsToken) userUtilService.getEmail()
            else userUtilService.currentUser.email
    }

    /**
     * Starts empty and must be set before ChangePasswordCoroutine runs, because the request reads
     * it as it is.
     */
    var password: String = ""

    sealed class ViewEvent : ActionEvent {
        object Success : ViewEvent()
    }
}
