package app.calendar.state

import io.galrerio.rentals.refactor.api.ResultWrapper
import io.galrerio.rentals.refactor.data.ErrorEmptyViewData

/**
 * [BaseViewModel.makeBtnSingleRequest] called with its defaults: errors are posted as actions
 * and the button of [progressProvider], if any, follows the request.
 */
suspend fun <T> BaseViewModel.makeBtnSingleRequestWithDefaults(
    request: suspend () -> ResultWrapper<T>,
    onSuccess: (data: T) -> Unit,
    onError: ((data: ErrorEmptyViewData) -> Unit)? = null,
    onErrorString: ((data: String) -> Unit)? = null,
    progressProvider: BaseViewModel.ProgressProvider? = null,
    showErrorAction: Boolean = true
) = makeBtnSingleRequest(request, onSuccess, onError, onErrorString, progressProvider, showErrorAction)
