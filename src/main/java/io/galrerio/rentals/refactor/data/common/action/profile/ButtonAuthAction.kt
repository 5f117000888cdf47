/*
 * Groups sign-in and sign-up events: per-field validation results and button presses.
 */
package io.galrerio.rentals.refactor.data.common.action.profile

import app.calendar.state.ActionEvent
import com.facebook.CallbackManager

/**
 * The nested types implement ActionEvent directly and do not extend this sealed class, so it acts
 * only as a name scope.
 */
sealed class ButtonAuthAction {

    /**
     * The password-related flags default to true, so an email-only check needs just emailValid.
     */
    data class ValidationError(
        val emailValid: Boolean,
        val passwordValid: Boolean = true,
        val confirmPasswordValid: Boolean = true,
        val passwordsEqual: Boolean = true
    ) : ActionEvent

    /**
     * Has no defaults, so every field must be passed.
     */
    data class ValidationRegisterError(
        val emailValid: Boolean,
        val passwordValid: Boolean,
        val confirmPasswordValid: Boolean,
        val passwordsEqual: Boolean,
        val firstNameValid: Boolean,
        val lastNameValid: Boolean,
        val birthdaySet : Boolean
    ) : ActionEvent

    data class ButtonFacebook(val callbackManager: CallbackManager) : ActionEvent
    data class ButtonGoogle(val googleData: String) : ActionEvent
    object ButtonSignUp : ActionEvent
    object ButtonSignIn : ActionEvent
    object ButtonReset : ActionEvent
    object BirthDay : ActionEvent
    data class NavigateSignUp(val email: String) : ActionEvent
}
