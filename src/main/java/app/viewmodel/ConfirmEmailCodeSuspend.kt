/*
 * Confirms an email code. confirmEmailCode passes a ConfirmQuickSuspend request, a success
 * callback and an error callback to makeBtnSingleRequestWithDefaults, with the view model as
 * progress provider. On success the returned string becomes the token and checkAccount runs. On an
 * error with a non-blank title, the view model sends an ErrorMessage event.
 */
package app.viewmodel

import androidx.lifecycle.viewModelScope
import io.galrerio.rentals.refactor.data.ErrorEmptyViewData
import kotlinx.coroutines.launch
import app.calendar.state.ButtonState
import app.calendar.state.makeBtnSingleRequestWithDefaults
import logging.AppLogger

class ConfirmEmailCodeSuspend(private val viewModel: BookingNoRegEmailConfirmViewModel) {

    private val confirmEmailCallback = object : (String?) -> Unit {
        override fun invoke(it: String?) {
            viewModel.uiState.value = ButtonState.SUCCESS
            // A null result is stored, and later passed to checkAccount, as an empty string
            // through orEmpty.
            viewModel.userUtilService.setToken(it.orEmpty())

            // checkAccount is started in viewModelScope because this invoke is a plain,
            // non-suspending function.
            viewModel.viewModelScope.launch {
                viewModel.checkAccount(it.orEmpty())
            }
        }
    }

    /**
     * This is a getter, so each access builds a new lambda.
     */
    private val confirmErrorCallback: (ErrorEmptyViewData) -> Unit
        get() = {
            AppLogger.warn("it = ${it.javaClass}")

            when (it) {
                is ErrorEmptyViewData.ErrorStringViewData -> {
                    // Other error types, and null or blank titles, are only logged.
                    if (!it.title.isNullOrBlank())
                        viewModel.sendAction(BookingNoRegEmailConfirmViewModel.Event.ErrorMessage(it.title))
                }
                else -> {}
            }
        }

    class ConfirmQuickSuspend(private val label: BookingNoRegEmailConfirmViewModel) {
        suspend operator fun invoke() =
            label.profileRepository.confirmQuick(
                label.userUtilService.getEmail(), label.accountEmail
            )
    }

    suspend fun confirmEmailCode() {
        viewModel.makeBtnSingleRequestWithDefaults(
            ConfirmQuickSuspend(viewModel)::invoke,
            confirmEmailCallback,
            confirmErrorCallback,
            progressProvider = viewModel
        )
    }
}
