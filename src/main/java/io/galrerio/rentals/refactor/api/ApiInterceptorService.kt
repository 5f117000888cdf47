/*
 * Supplies the current auth token and a refreshed one, both suspending.
 */
package io.galrerio.rentals.refactor.api

interface ApiInterceptorService : TokenInterceptorService {
    suspend fun getToken(): String
    suspend fun updateToken(): String
}
