/*
 * Holds the sign-up form state, field error flags and an e-mail status code, all seeded from the
 * e-mail passed in. It also exposes the button progress through the ProgressProvider interface.
 */
package app.viewmodel

import android.util.Patterns
import androidx.lifecycle.MutableLiveData
import app.calendar.state.BaseViewModel
import app.calendar.state.ButtonState
import io.galrerio.rentals.refactor.api.repository.ProfileRepository
import java.util.Date

class RegisterViewModel(email: String, val profileRepository: ProfileRepository) : 
  BaseViewModel(), BaseViewModel.ProgressProvider {
    @get:JvmName("progressValue")
    val progress = MutableLiveData<ButtonState>()
    override fun getProgress() = progress

    val formState = MutableLiveData<RegisterFormState>()
    val emailError = MutableLiveData<Boolean?>()
    val passwordError = MutableLiveData<Boolean?>()
    val emailStatus = MutableLiveData<Int>()

    init {
        // The form starts with the given e-mail, blank password and name fields, no birthday, and
        // special offers switched on.
        formState.value = RegisterFormState(
            email,
            "",
            "",
            "",
            "",
            null, true
        )
        emailError.value = null
        passwordError.value = null
        // 3 marks a valid e-mail, 1 the default state
        emailStatus.value = if (!email.isNullOrBlank() && Patterns.EMAIL_ADDRESS.matcher(
                email.trim()
            ).matches()
        )
            3
        else
            1
    }

    /**
     * Every field except specialOffers is mutable, so the form can change in place.
     */
    data class RegisterFormState(
        var email: String,
        var password: String, var confirmPassword: String,
        var firstName: String, var lastName: String, var birthday: Date?,
        val specialOffers: Boolean)
}
