/*
 * Turns ResultWrapper outcomes into UI state for view models that extend this class. Screen-wide
 * results go through applyStateResult into the state LiveData as a PagerState. One-off calls go
 * through postActionResult, makeBtnSingleRequest or makeFlowSingleRequest, which report errors,
 * logout and no-network signals as commands on actions. The request helpers also drive an optional
 * button progress LiveData, delaying the loading state by 500 ms so quick calls never show a
 * spinner. A 401 result always ends in a logout action rather than an error display.
 */
package app.calendar.state

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.karta.R
import io.galrerio.rentals.refactor.api.ResultWrapper
import io.galrerio.rentals.refactor.data.AdapterEntity
import io.galrerio.rentals.refactor.data.ErrorAction
import io.galrerio.rentals.refactor.data.ErrorEmptyViewData
import io.galrerio.rentals.refactor.data.common.action.FirebaseEvent
import io.galrerio.rentals.refactor.data.common.action.profile.LogoutAction
import io.galrerio.rentals.refactor.data.common.action.profile.NetworkAction
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/*
 Имеет два набора функций, описывающие алгоритмы работы с ошибками:
 1) обрабатывают как листинг, так и любой контент экран, использует вью дату - applyStateResult()
 2) обрабатывают разовые случаи - just api call, использует action event - postActionResult()

 */
open class BaseViewModel : ViewModel() {

    /**
     * Supplies the LiveData that a request helper writes button progress to. It is called again
     * for each update, and returning null makes that update a no-op.
     */
    fun interface ProgressProvider {
        fun getProgress(): MutableLiveData<ButtonState>?
    }

    /**
     * Screen-level state, written by applyStateResult only for error results; success data is left
     * to the onSuccess callback.
     */
    val state = MutableLiveData<PagerState>()
    /**
     * One stream for one-off commands: error messages, no-network, logout and analytics events.
     * Each assignment replaces the previous value.
     */
    val actions = SingleLiveEvent<ErrorActionState>()

    /**
     * Runs request in the caller's coroutine and maps its result. Success sets progress to DONE
     * and calls onSuccess; the three general errors reset progress to IDLE, optionally post an
     * error command, then call onError. CustomErrorCreateTrip only passes its text to
     * onErrorString, with null turned into an empty string, and 401 only sends logout, so neither
     * calls onError. Unmatched result types leave progress untouched.
     */
    suspend fun <T> makeBtnSingleRequest(
        request: suspend () -> ResultWrapper<T>,
        onSuccess: (data: T) -> Unit,
        onError: ((data: ErrorEmptyViewData) -> Unit)? = null,
        onErrorString: ((data: String) -> Unit)? = null,
        progressProvider: ProgressProvider? = null,
        showErrorAction: Boolean = true
    ) {

        // The spinner runs as a separate job so it can be cancelled once request returns. For
        // example, a 200 ms request finishes before the 500 ms delay, so the button goes to DONE
        // without ever showing LOADING.
        val job = viewModelScope.launch {
            delay(500) // Задержка перед отображением спинера
            progressProvider?.getProgress()?.value = ButtonState.LOADING
        }

        val responseState = request()
        when (responseState) {
            is ResultWrapper.Success -> {
                progressProvider?.getProgress()?.value = ButtonState.DONE
                onSuccess.invoke(
                    responseState.value
                )
            }
            is ResultWrapper.NetworkError -> {
                progressProvider?.getProgress()?.value = ButtonState.IDLE
                if (showErrorAction) {
                    // The error command is posted before sendNoNetworkAction, so the no-network
                    // action is the value actions holds afterwards.
                    actions.value = errorActionCommand(R.string.error_network_short_title)
                    sendNoNetworkAction()
                }
                onError?.invoke(ErrorEmptyViewData.ErrorViewData(R.string.error_network_short_title))
            }
            is ResultWrapper.DifferentError -> {
                progressProvider?.getProgress()?.value = ButtonState.IDLE
                if (showErrorAction) {
                    actions.value = errorActionCommand(R.string.error_title)
                }
                onError?.invoke(ErrorEmptyViewData.ErrorViewData(R.string.error_title))
            }
            is ResultWrapper.CustomError -> {
                progressProvider?.getProgress()?.value = ButtonState.IDLE
                if (showErrorAction) {
                    // Пробуем подставить текст, полученный с бэкенда
                    if (responseState.error.isNullOrBlank()) {
                        actions.value = errorActionCommand(
                            R.string.error_title
                        )
                    } else {
                        // Server text, when present, replaces the generic title.
                        // buildErrorStringAction may also post an analytics event on actions
                        // before this assignment.
                        actions.value = buildErrorStringAction(responseState.error)
                    }
                }
                onError?.invoke(
                    ErrorEmptyViewData.ErrorStringViewData(
                        responseState.error
                    )
                )
            }
            is ResultWrapper.CustomErrorCreateTrip -> {
                progressProvider?.getProgress()?.value = ButtonState.IDLE
                onErrorString?.invoke(
                    responseState.error ?: ""
                )
            }
            is ResultWrapper.CustomError401 -> {
                progressProvider?.getProgress()?.value = ButtonState.IDLE
                sendLogoutAction()
            }
            else -> {}
        }
        // Cancelling after the result is handled stops a still-pending LOADING write from
        // overriding the DONE or IDLE set above.
        job.cancel()
    }

    /*
    Если в обработку попали ошибки, они будут обработаны по своему алгоритму в родной вью дате
     */
    fun <T> applyStateResult(
        caller: ResultWrapper<T>,
        onSuccess: (data: T) -> Unit,
        errorAction: () -> Unit
    ) {
        // errorAction runs only after one of the three error types has set state. Success, 401 and
        // any unmatched type return early, so the subclass hook never runs for them.
        when (caller) {
            is ResultWrapper.Success -> {
                onSuccess.invoke(caller.value)
                return
            }
            // Ошибки из-за плохой сети
            is ResultWrapper.NetworkError -> {
                state.value = errorState(R.string.error_network_short_title)
                sendNoNetworkAction()
            }
            is ResultWrapper.DifferentError -> {
                state.value =
                    errorState(R.string.error_title)
            }
            // Ошибки сервера
            is ResultWrapper.CustomError -> {
                // Unlike the resource-based errors, this keeps the server's text, which may be
                // null, in the view data.
                state.value = PagerState.ErrorState(
                    ErrorEmptyViewData.ErrorStringViewData(
                        caller.error
                    )
                )
            }
            is ResultWrapper.CustomError401 -> {
                //    Эксепшн, полученный от сервера и прилетевший с кодом 401
                sendLogoutAction()
                return
            }
            else -> return
        }
        // Вызов метода в вью дате наследничке
        errorAction.invoke()
    }

    /**
     * Wraps any server message, including null, in an error-string command for the caller to post.
     * When the text contains the not-available phrase, it first logs and sends a
     * notification_showed analytics event through sendAction. Observers of actions therefore see
     * that event just before the error command.
     */
    fun buildErrorStringAction(
        error: String?
    ): ErrorActionState.SingleErrorStrState {

        if (error != null) {
            if (error.contains("Apartment with these criteria not available")) {
                logging.AppLogger.log("Apartment not available")

                val bundle = Bundle().apply {
                    putString("notif_category", "INFO")
                    putString(
                        "notif_text",
                        "the apartment is no longer available for your dates"
                    )
                }

                sendAction(
                    FirebaseEvent(
                        "notification_showed",
                        bundle
                    )
                )
            }
        }

        return ErrorActionState.SingleErrorStrState(
            ErrorAction.ErrorStringActionData(
                error
            )
        )
    }

    /**
     * Same handling as applyStateResult with an empty error hook, for callers that only need the
     * state updated.
     */
    fun <T> applyStateResultSilently(
        wrapper: ResultWrapper<T>,
        onSuccess: (data: T) -> Unit
    ) {
        applyStateResult(wrapper, onSuccess) {}
    }

    /**
     * Collects flow in its own coroutine, so the call returns at once, and every emission is
     * handled, not just the first. After each emission, progress is set to DONE even on errors and
     * the spinner job is cancelled. A flow whose first value arrives within 500 ms therefore never
     * shows LOADING.
     */
    fun <T> makeFlowSingleRequest(
        flow: Flow<ResultWrapper<T>>,
        onSuccess: (data: T) -> Unit,
        onError: ((data: ErrorEmptyViewData) -> Unit)? = null,
        progressProvider: ProgressProvider? = null
    ) {
        viewModelScope.launch {
            val job = viewModelScope.launch {
                delay(500) // Задержка перед отображением спинера
                progressProvider?.getProgress()?.value = ButtonState.LOADING
            }
            flow.collect { responseState ->
                when (responseState) {
                    is ResultWrapper.NetworkError -> {
                        // A network error here only sends the no-network action; unlike the other
                        // helpers, it posts no error message command.
                        sendNoNetworkAction()
                        onError?.invoke(ErrorEmptyViewData.ErrorViewData(R.string.error_network_short_title))
                    }
                    is ResultWrapper.DifferentError -> {
                        actions.value = errorActionCommand(R.string.error_title)
                        onError?.invoke(ErrorEmptyViewData.ErrorViewData(R.string.error_title))
                    }
                    is ResultWrapper.CustomError -> {
                        // The server code is passed along with the text, which the other
                        // error-string paths leave out.
                        actions.value = buildErrorStringAction(responseState.error)
                        onError?.invoke(
                            ErrorEmptyViewData.ErrorStringViewData(
                                title = responseState.error,
                                code = responseState.serverCode
                            )
                        )
                    }
                    is ResultWrapper.CustomError401 -> {
                        sendLogoutAction()
                    }
                    is ResultWrapper.Success -> onSuccess.invoke(responseState.value)
                    else -> {}
                }
                progressProvider?.getProgress()?.value = ButtonState.DONE
                job.cancel()
            }
        }
    }

    /*
    Алгоритм работы - обрабатывает запросы, имеющие однократный вызов
     */
    fun <T> postActionResult(
        caller: ResultWrapper<T>,
        onSuccess: (data: T) -> Unit,
        errorAction: () -> Unit
    ) {
        // Mirrors applyStateResult but reports errors as commands on actions instead of replacing
        // the screen state. It likewise runs errorAction only for the three error types.
        when (caller) {
            // Обработчик отсутствия интернета
            is ResultWrapper.NetworkError -> {
                actions.value = errorActionCommand(R.string.error_network_short_title)
                sendNoNetworkAction()
            }
            is ResultWrapper.DifferentError -> {
                actions.value =
                    errorActionCommand(R.string.error_title)
            }
            // Ошибки сервера
            is ResultWrapper.CustomError -> {
                actions.value = buildErrorStringAction(caller.error)
            }
            is ResultWrapper.CustomError401 -> {
                sendLogoutAction()
                return
            }
            is ResultWrapper.Success -> {
                onSuccess(caller.value)
                return
            }
            else -> return
        }

        errorAction.invoke()
    }

    fun <T> postActionResultSilently(
        wrapper: ResultWrapper<T>,
        onSuccess: (data: T) -> Unit
    ) {
        postActionResult(wrapper, onSuccess) {}
    }

    fun sendNoNetworkAction() {
        sendAction(NetworkAction.NO_NETWORK_ACTION)
    }

    fun sendLogoutAction() {
        sendAction(LogoutAction.LOGOUT_401_ACTION)
    }

    /**
     * Every action, including logout and no-network, is wrapped in ErrorDataState before posting.
     */
    fun sendAction(action: ActionEvent) {
        actions.value = actionCommand(action)
    }

    fun actionCommand(action: ActionEvent) = ErrorActionState.ErrorDataState(action)

    fun errorActionCommand(messageRes: Int) =
        ErrorActionState.SingleErrorState(ErrorAction.ErrorActionData(messageRes))

    /**
     * Keeps only AdapterEntity items; for example, [entity, null, "x"] becomes a DataList of just
     * [entity].
     */
    fun itemsState(items: List<Any?>) = PagerState.DataList(items.filterIsInstance<AdapterEntity>())

    /**
     * The extension compiles to the same JVM signature as the member itemsState(List), so it needs
     * a distinct JVM name.
     */
    @JvmName("listItemsState")
    fun List<Any?>.itemsState() = itemsState(this)


    /**
     * Builds a screen error state from a string resource; applyStateResult uses it for network and
     * generic errors.
     */
    fun errorState(messageRes: Int) =
        PagerState.ErrorState(ErrorEmptyViewData.ErrorViewData(messageRes))

    // Дефолтная реализация для response emptyState, если для конкретной реализации не нужно иного

    protected fun emptyState(
        title: Int? = null,
        description: Int,
        imageSrc: Int? = null,
        retryBtnTitle: Int? = null,
        link: Int? = null
    ) =
        PagerState.EmptyState(ErrorEmptyViewData.EmptyViewData(title, description, imageSrc, retryBtnTitle, link))
}
