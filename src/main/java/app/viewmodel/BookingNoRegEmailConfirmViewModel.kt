/*
 * Backs the booking step where a guest without an account confirms an e-mail: it finishes a login,
 * resends the quick account's code, or checks that code, and reports each outcome to the screen as
 * action events. Every request runs in viewModelScope. The confirm request reports its state
 * through uiState by way of getProgress. The resend request uses pendingState, so the two buttons
 * follow separate states.
 */
package app.viewmodel

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.calendar.state.ActionEvent
import app.calendar.state.BaseViewModel
import app.calendar.state.ButtonState
import app.profile.settings.UserUtilService
import io.galrerio.rentals.refactor.api.repository.ProfileRepository
import io.galrerio.rentals.refactor.data.common.action.FirebaseEvent
import kotlinx.coroutines.launch
import app.calendar.state.makeBtnSingleRequestWithDefaults
import io.galrerio.rentals.refactor.data.ErrorEmptyViewData

class BookingNoRegEmailConfirmViewModel(
    val profileRepository: ProfileRepository, val userUtilService: UserUtilService
) : BaseViewModel(), BaseViewModel.ProgressProvider {

    /**
     * Progress target for resendCode only, so resending never moves the state that getProgress
     * returns.
     */
    val pendingState = MutableLiveData<ButtonState>()
    @get:JvmName("progressValue")
    val progress = MutableLiveData<ButtonState>()
    var accountEmail = ""

    init {
        // This field is reset to DEFAULT here and in checkAccount, but getProgress returns
        // uiState, not this field.
        progress.value = ButtonState.DEFAULT
    }

    sealed class Event : ActionEvent {
        object Completed : Event()
        data class ErrorMessage(val message: String) : Event()
    }

    fun checkAccount(email: String) {
        viewModelScope.launch {
            val accountResult = profileRepository.completeLogin(email)
            // Success and error run the same steps: reset progress, log checkout_step1_completed
            // with logged_in set to "true", then send Completed, so a failed completeLogin still
            // moves the booking on.
            postActionResult(accountResult, onSuccess = { result ->
                progress.value = ButtonState.DEFAULT
                val bundle = Bundle()
                bundle.putString("logged_in", true.toString())
                sendAction(FirebaseEvent("checkout_step1_completed", bundle))
                sendAction(Event.Completed)
            }, errorAction = {
                progress.value = ButtonState.DEFAULT
                val bundle = Bundle()
                bundle.putString("logged_in", true.toString())
                sendAction(FirebaseEvent("checkout_step1_completed", bundle))
                sendAction(Event.Completed)
            })
        }
    }

    /** The book button's state while the code is checked. */
    val uiState = MutableLiveData(ButtonState.DEFAULT)

    /** The signed-out guest's quick account, as the booking screen created it. */
    inner class UserData {
        // Read on each call, so resend and confirm both use whatever e-mail the service holds at
        // that moment.
        fun email() = userUtilService.getEmail()
    }

    val userData = UserData()

    /**
     * confirmCode passes this view model as its progress provider, so its request state lands in
     * uiState.
     */
    override fun getProgress() = uiState

    /** Sends the e-mail code of the quick account again. */
    fun resendCode() {
        viewModelScope.launch {
            makeBtnSingleRequestWithDefaults({ profileRepository.accountConfirmEmail(userData.email()) }, {}, progressProvider = object : ProgressProvider {
                override fun getProgress() = pendingState
            })
        }
    }

    /**
     * Confirms the quick account with the e-mailed code: its session replaces the unconfirmed one
     * and the booking goes on; a wrong code is shown under the field.
     */
    fun confirmCode(code: String) {
        viewModelScope.launch {
            makeBtnSingleRequestWithDefaults({ profileRepository.confirmQuick(userData.email(), code) }, { token ->
                if (!token.isNullOrBlank()) userUtilService.setToken(token)
                sendAction(Event.Completed)
            }, { error ->
                val message = (error as? ErrorEmptyViewData.ErrorStringViewData)?.title
                if (!message.isNullOrBlank()) sendAction(Event.ErrorMessage(message))
            }, progressProvider = this@BookingNoRegEmailConfirmViewModel, showErrorAction = false)
        }
    }
}
