/*
 * Declares suspending token retrieval, an authorization check, logout and setting a new token.
 */
package io.galrerio.rentals.refactor.api

interface TokenManager {

    suspend fun getToken(hardUpdate: Boolean): String

    fun userAuthorized(): Boolean

    fun logOut()

    fun updateToken(token: String)

}
