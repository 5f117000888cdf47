/*
 * Runs the two password-reset requests for an e-mail. resetPassConfirm asks the repository to
 * reset the password for the address and calls startResetTimer when it succeeds. codeConfirm sends
 * the account id, method, address and the held code for confirmation. Both hand the response to
 * postActionResultSilently and act only in its success callback.
 */
package app.viewmodel

import androidx.lifecycle.viewModelScope
import app.calendar.state.BaseViewModel
import app.calendar.state.ErrorActionState
import io.galrerio.rentals.refactor.api.repository.ProfileRepository
import io.galrerio.rentals.refactor.data.profile.ProfileResetPassEmail
import kotlinx.coroutines.launch

class ProfileResetPassEmailConfirmViewModel(
    private val profileRepository: ProfileRepository
) : BaseViewModel() {

    /**
     * Sent as the code in codeConfirm; the ProfileResetPassEmail argument supplies every other
     * field.
     */
    private var pendingCode = ""

    fun codeConfirm(email: ProfileResetPassEmail) {
        viewModelScope.launch {
            val response = profileRepository.resetPasswordConfirm(
                account_id = email.account_id,
                method = email.method,
                email = email.email,
                code = pendingCode
            )
            // A successful response is exposed through actions as an ErrorDataState.
            postActionResultSilently(response) {
                actions.value = ErrorActionState.ErrorDataState(it)
            }
        }
    }

    fun resetPassConfirm(email: ProfileResetPassEmail) {
        viewModelScope.launch {
            val response = profileRepository.resetPassword(
                email = email.email
            )
            postActionResultSilently(response) {
                startResetTimer()
            }
        }
    }

    fun startResetTimer() {
    }
}
