/*
 * Holds an email/password form for signing in or registering and validates it on submit. Typing
 * replaces EmailPasswordState with a copy and recomputes emailValidity. submit reads that state
 * and either launches login, launches checkEmail, or sends a ValidationError naming which fields
 * failed. registerMode chooses between the two paths and starts false.
 */
package app.viewmodel

import android.util.Patterns
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.calendar.state.BaseViewModel
import app.calendar.state.ButtonState
import app.profile.settings.UserUtilService
import io.galrerio.rentals.refactor.api.repository.ProfileRepository
import io.galrerio.rentals.refactor.data.common.action.profile.ButtonAuthAction
import io.galrerio.rentals.refactor.data.profile.ProfileResetPassEmail
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicBoolean

class ProfileAuthViewModel(
	val profileRepository: ProfileRepository,
	val userUtilService: UserUtilService) : BaseViewModel(), BaseViewModel.ProgressProvider {

	val emailPasswordState = MutableLiveData<EmailPasswordState>()
	
	val events = MutableLiveData<ButtonState>()
	
	val registerMode = MutableLiveData<Boolean>()
	//1 - пустой email, 2 - неверный формат, 3 - корректный
	val emailValidity = MutableLiveData<Int>()
	
	/**
	 * Null until the password first becomes non-blank. onPasswordChanged then sets it to false and
	 * leaves an existing true or false as it is.
	 */
	val passwordErrorShown = MutableLiveData<Boolean?>()
	val confirmErrorShown = MutableLiveData<Boolean?>()

	/**
	 * submit launches checkEmail only while this is false, and sets it first, so repeated taps
	 * start one check.
	 */
	val submitting = AtomicBoolean(false)
	
	init {
		registerMode.value = false
		emailValidity.value = 1
		
		emailPasswordState.value = EmailPasswordState("", "", "")
		passwordErrorShown.value = null
		confirmErrorShown.value = null
	}

	fun submit() {

		emailPasswordState.value?.apply {
			
			// A blank email fails before matching; otherwise the trimmed text must match Android's
			// email pattern.
			val emailValid = !email.isBlank() && Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches()
			
			if (registerMode.value == true) {
				
				if (emailValid && password.length >= 8) {
					viewModelScope.launch { login() }
				} else {
					// The flags are email and password validity: a good email with a 5-character
					// password sends (true, false).
					sendAction(ButtonAuthAction.ValidationError(
						emailValid,
						password.length >= 8
					))
				}
				
			} else {
				
				if (emailValid) {
					
					if (!submitting.get()) {
						submitting.set(true)
						viewModelScope.launch { checkEmail() }
					}
					
					
				} else {
					// The password is not checked in this mode, so its flag is always true.
					sendAction(ButtonAuthAction.ValidationError(false, true))
				}
				
			}
		}
		
	}
	
	fun onEmailChanged(email: String) {
		emailPasswordState.value?.let {
			emailPasswordState.value =  it.copy(email = email)
		}
		emailValidity.value = if (email.isBlank())
			1 else if (Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches())
				3 else
					2
	}
	
	fun onPasswordChanged(password: String) {
		emailPasswordState.value?.let {
			emailPasswordState.value =  it.copy(password = password)
		}
		
		if (!password.isBlank() && passwordErrorShown.value == null) {
			passwordErrorShown.value = false
		}
	}
	
	/** Sends the new password of a reset (the e-mail's account id and secret come with it). */
	suspend fun savePassword(email: ProfileResetPassEmail, password: String) =
		SavePassCoroutine(this, email, password).run()
	
	override fun getProgress(): MutableLiveData<ButtonState> {
		return events
	}
	
	data class EmailPasswordState(val email: String, val password: String, val confirmPassword: String)
	

}
