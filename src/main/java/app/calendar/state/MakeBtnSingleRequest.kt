package app.calendar.state

import io.galrerio.rentals.refactor.api.ResultWrapper
import io.galrerio.rentals.refactor.data.ErrorEmptyViewData

/**
 * [BaseViewModel.makeBtnSingleRequest] called with its defaults: errors are posted as actions
 * and the button of [progressProvider], if any, follows the request. Callers also name the
 * request [block], and the progress provider [requestTag] or [onErrorState] (the provider of the
 * button that shows the request's state).
 */
suspend fun <T> BaseViewModel.makeBtnSingleRequestWithDefaults(
    request: (suspend () -> ResultWrapper<T>)? = null,
    onSuccess: (data: T) -> Unit,
    onError: ((data: ErrorEmptyViewData) -> Unit)? = null,
    onErrorString: ((data: String) -> Unit)? = null,
    progressProvider: BaseViewModel.ProgressProvider? = null,
    showErrorAction: Boolean = true,
    block: (suspend () -> ResultWrapper<T>)? = null,
    requestTag: BaseViewModel.ProgressProvider? = null,
    onErrorState: BaseViewModel.ProgressProvider? = null
) = makeBtnSingleRequest(
    request ?: requireNotNull(block) { "request or block is required" },
    onSuccess, onError, onErrorString,
    progressProvider ?: requestTag ?: onErrorState,
    showErrorAction
)
