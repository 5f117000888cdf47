/*
 * Callback that receives the trip item whose request is to be cancelled.
 */
package io.galrerio.rentals.refactor.data.inbox.listeners

import io.galrerio.rentals.refactor.data.trip.TripItem

interface ChatCancelRequestListener {
    fun cancelRequest(item: TripItem)
}
