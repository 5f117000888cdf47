package io.galrerio.rentals.refactor.api

import io.galrerio.rentals.refactor.api.response.StatusErrorResponse
import io.galrerio.rentals.refactor.data.CustomException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import ol.h_2
import java.io.IOException
import java.net.HttpURLConnection
import java.util.concurrent.TimeoutException

/**
 * Logs the failure, then maps it to a ResultWrapper. An IOException counts as a network error only
 * when the device is offline.
 */
fun getErrorResultWrapper(throwable: Throwable): Any {
    tl.a_2.b("Error when call request ${throwable.message}")
    tl.a_2.c(throwable)

    return when (throwable) {
        is IOException -> {
            if (NetworkStateManager.isOnline()) {
                ResultWrapper.DifferentError
            } else {
                ResultWrapper.NetworkError
            }
        }
        is TimeoutException -> {
            ResultWrapper.NetworkError
        }
        is h_2 -> {
            val errorBody = convertErrorBody(throwable)
            tl.a_2.a(errorBody.toString())
            val (errorMessage, code) = errorBody
            when (throwable.a) {
                HttpURLConnection.HTTP_UNAUTHORIZED -> {
                    ResultWrapper.CustomError401(throwable.a, errorMessage)
                }
                else -> {
                    if ((errorMessage ?: "").contains("confirm_url")) {
                        // The URL follows the "confirm_url" prefix and its separator
                        ResultWrapper.CustomErrorCreateTrip(
                            throwable.a,
                            (errorMessage ?: "").substring(12)
                        )
                    } else if ((errorMessage ?: "").contains("processing_delay")) {
                        ResultWrapper.CustomErrorCreateTrip(throwable.a, errorMessage ?: "")
                    } else {
                        ResultWrapper.CustomError(throwable.a, errorMessage, code)
                    }
                }
            }
        }
        is CustomException -> {
            if (NetworkStateManager.isOnline()) {
                ResultWrapper.CustomError(null, throwable.messageError)
            } else {
                ResultWrapper.NetworkError
            }
        }
        else -> ResultWrapper.DifferentError
    }
}

/**
 * Parses the error body into a (message, code) pair. A missing body, a parse failure or any
 * exception gives (null, null), and a code that is not numeric gives a null code.
 */
private fun convertErrorBody(throwable: h_2): Pair<String?, Int?> {
    return try {
        throwable.b?.c?.source()?.let {
            val configStore: ud.z_2 = ud.z_2(ud.z_2.a_2().apply {
                a(xd.b_2())
            })
            val result: StatusErrorResponse? = configStore.a(StatusErrorResponse::class.java).b(
                ud.s(it)
            )
            if (result != null) {
                Pair(result.message, result.code.toIntOrNull())
            } else {
                Pair(null, null)
            }
        } ?: Pair(null, null)
    } catch (exception: Exception) {
        Pair(null, null)
    }
}

/**
 * Runs apiCall on the given dispatcher. Anything it throws is returned as an error variant of
 * ResultWrapper rather than rethrown.
 */
suspend fun <T> safeApiCall(
    dispatcher: CoroutineDispatcher,
    apiCall: suspend () -> T
): ResultWrapper<T> {
    return withContext(dispatcher) {
        try {
            ResultWrapper.Success(apiCall.invoke())
        } catch (throwable: Throwable) {
            // Error variants carry no T, so the cast only fixes the static type.
            getErrorResultWrapper(throwable) as ResultWrapper<T>
        }
    }
}
