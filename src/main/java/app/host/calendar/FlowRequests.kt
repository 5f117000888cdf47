package app.host.calendar

import app.calendar.state.BaseViewModel
import io.galrerio.rentals.refactor.api.ResultWrapper
import io.galrerio.rentals.refactor.data.ErrorEmptyViewData
import kotlinx.coroutines.flow.Flow

/** [BaseViewModel.makeFlowSingleRequest] with its defaults: no error callback, no progress button. */
fun <T> BaseViewModel.makeFlowSingleRequestWithDefaults(
    flow: Flow<ResultWrapper<T>>,
    onSuccess: (data: T) -> Unit,
    onError: ((data: ErrorEmptyViewData) -> Unit)? = null,
    progressProvider: BaseViewModel.ProgressProvider? = null
) = makeFlowSingleRequest(flow, onSuccess, onError, progressProvider)
