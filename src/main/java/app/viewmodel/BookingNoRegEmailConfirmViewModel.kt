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

class BookingNoRegEmailConfirmViewModel(
    private val profileRepository: ProfileRepository, private val userUtilService: UserUtilService
) : BaseViewModel(), BaseViewModel.ProgressProvider {

    private val pendingState = MutableLiveData<ButtonState>()
    override val progress = MutableLiveData<ButtonState>()
    private var accountEmail = ""

    init {
        progress.value = ButtonState.DEFAULT
    }

    /**
     * Completed ends the confirmation step. ErrorMessage carries text to show.
     */
    sealed class Event : ActionEvent {
        object Completed : Event()
        data class ErrorMessage(val message: String) : Event()
    }

    fun checkAccount(email: String) {
        viewModelScope.launch {
            val accountResult = profileRepository.completeLogin(email)
            // Both outcomes do the same thing: reset progress, log the checkout step with
            // logged_in "true" and send Completed. A failed login never stops the flow.
            postActionResult(accountResult, success = { result ->
                progress.value = ButtonState.DEFAULT
                val bundle = Bundle()
                bundle.putString("logged_in", true.toString())
                sendAction(FirebaseEvent("checkout_step1_completed", bundle))
                sendAction(Event.Completed)
            }, error = {
                progress.value = ButtonState.DEFAULT
                val bundle = Bundle()
                bundle.putString("logged_in", true.toString())
                sendAction(FirebaseEvent("checkout_step1_completed", bundle))
                sendAction(Event.Completed)
            })
        }
    }
}
