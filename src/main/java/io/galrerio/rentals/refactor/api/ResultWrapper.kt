/*
 * Holds API call results: Success carries the value, while the Error subclasses, NetworkError and
 * DifferentError are typed ResultWrapper<Nothing>, which out variance makes assignable to any
 * ResultWrapper<T>.
 */
package io.galrerio.rentals.refactor.api

sealed class ResultWrapper<out T> {

    data class Success<out T>(val value: T) : ResultWrapper<T>()

    data class CustomErrorCreateTrip(
        override val code: Int? = null,
        override val error: String? = null
    ) : ResultWrapper.Error(code, error)

    data class CustomError(
        override val code: Int? = null,
        override val error: String? = null,
        val serverCode: Int? = null,
    ) : ResultWrapper.Error(code, error)

    data class CustomError401(
        override val code: Int? = null,
        override val error: String? = null,
    ) : ResultWrapper.Error(code, error)

    object NetworkError : ResultWrapper<Nothing>()

    object DifferentError : ResultWrapper<Nothing>()

    abstract class Error(open val code: Int? = null, open val error: String? = null) :
        ResultWrapper<Nothing>()
}
