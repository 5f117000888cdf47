/*
 * Contract for items exposing an optional status string and its display color.
 */
package io.galrerio.rentals.refactor.data.inbox

import android.content.Context

interface ApartmentStatus {
    fun haveStatus() : Boolean
    fun getStatusColor(ctx : Context) : Int
    fun getApartmentStatus() : String
}
