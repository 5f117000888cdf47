/*
 * Declares one suspending call that loads default data and returns nothing.
 */
package io.galrerio.rentals.refactor.api.repository

interface MainRepository {

    suspend fun loadDefaultData()
}
