/*
 * Turns failures of network calls into ResultWrapper values. safeApiCall runs a call on the given
 * dispatcher, wraps its value in Success, and hands any thrown Throwable to getErrorResultWrapper.
 * That mapper sorts errors by exception type and connectivity, and for HTTP errors reads the JSON
 * error body through convertErrorBody to pick a 401, trip-creation or generic error.
 */
package io.galrerio.rentals.refactor.api

import io.galrerio.rentals.refactor.api.response.StatusErrorResponse
import io.galrerio.rentals.refactor.data.CustomException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import retrofit2.HttpException
import java.io.IOException
import java.net.HttpURLConnection
import java.util.concurrent.TimeoutException

/**
 * Returns Any, so safeApiCall has to cast the result; every branch yields a ResultWrapper variant.
 */
fun getErrorResultWrapper(throwable: Throwable): Any {
    logging.AppLogger.warn("Error when call request ${throwable.message}")
    logging.AppLogger.error(throwable)

    return when (throwable) {
        is IOException -> {
            // An I/O failure while the device reports being online is treated as a different
            // error, not a network one.
            if (NetworkStateManager.isOnline()) {
                ResultWrapper.DifferentError
            } else {
                ResultWrapper.NetworkError
            }
        }
        is TimeoutException -> {
            ResultWrapper.NetworkError
        }
        is HttpException -> {
            val errorBody = convertErrorBody(throwable)
            logging.AppLogger.log(errorBody.toString())
            val (errorMessage, code) = errorBody
            when (throwable.code()) {
                HttpURLConnection.HTTP_UNAUTHORIZED -> {
                    ResultWrapper.CustomError401(throwable.code(), errorMessage)
                }
                else -> {
                    if ((errorMessage ?: "").contains("confirm_url")) {
                        // The URL follows the "confirm_url" marker and its separator
                        ResultWrapper.CustomErrorCreateTrip(
                            throwable.code(),
                            (errorMessage ?: "").let { it.substring(minOf(it.indexOf("confirm_url") + 12, it.length)) }
                        )
                    } else if ((errorMessage ?: "").contains("processing_delay")) {
                        ResultWrapper.CustomErrorCreateTrip(throwable.code(), errorMessage ?: "")
                    } else {
                        ResultWrapper.CustomError(throwable.code(), errorMessage, code)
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
 * Parses the error body as StatusErrorResponse with a Moshi instance built on each call. A missing
 * body, a null parse or any exception gives (null, null), and a non-numeric code becomes null.
 */
private fun convertErrorBody(throwable: HttpException): Pair<String?, Int?> {
    return try {
        throwable.response()?.errorBody()?.source()?.let {
            val configStore: Moshi = Moshi.Builder().apply {
                add(KotlinJsonAdapterFactory())
            }.build()
            val result: StatusErrorResponse? = configStore.adapter(StatusErrorResponse::class.java).fromJson(
                JsonReader.of(it)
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

suspend fun <T> safeApiCall(
    dispatcher: CoroutineDispatcher,
    apiCall: suspend () -> T
): ResultWrapper<T> {
    return withContext(dispatcher) {
        try {
            ResultWrapper.Success(apiCall.invoke())
        } catch (throwable: Throwable) {
            getErrorResultWrapper(throwable) as ResultWrapper<T>
        }
    }
}
