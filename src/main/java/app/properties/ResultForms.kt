package app.properties

import app.calendar.state.BaseViewModel
import io.galrerio.rentals.refactor.api.ResultWrapper

/*
 * The result forms the menu's coroutines call: a result handed to its view model's state (errors
 * shown in place) or actions (errors as messages).
 */

internal fun <T> ResultWrapper<T>.applyStateResultSilently(viewModel: BaseViewModel, onSuccess: (T) -> Unit) =
    viewModel.applyStateResultSilently(this, onSuccess)

internal fun <T> ResultWrapper<T>.postActionResultSilently(viewModel: BaseViewModel, onSuccess: (T) -> Unit) =
    viewModel.postActionResultSilently(this, onSuccess)
