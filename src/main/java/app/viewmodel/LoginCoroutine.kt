/*
 * Signs in with the stored e-mail and password and drives the button state from LOADING to SUCCESS
 * or ERROR.
 */
package app.viewmodel

import android.os.Bundle
import app.calendar.state.ButtonState
import app.calendar.state.ErrorActionState
import io.galrerio.rentals.refactor.data.common.action.FirebaseEvent
import io.galrerio.rentals.refactor.data.common.action.FirebaseSetUserId

suspend fun ProfileAuthViewModel.login() {
    events.value = ButtonState.LOADING
    // With no credentials stored, it returns without sending a request.
    val emailPassword = emailPasswordState.value ?: return
    // Only the e-mail is trimmed; the password goes through unchanged.
    val email = emailPassword.email.trim()
    val password = emailPassword.password
    val loginRequest = profileRepository.login(email, password)
    postActionResult(loginRequest, {
        // On success, the account id is set for analytics and a login event is sent before the
        // result is published.
        sendAction(FirebaseSetUserId(it.profileGuest.account_id))
        val bundle = Bundle()
        bundle.putString("method", "email and password")
        sendAction(FirebaseEvent("login", bundle))
        actions.value = ErrorActionState.ErrorDataState(it)
        events.value = ButtonState.SUCCESS
    }, {
        events.value = ButtonState.ERROR
    })
}
