/*
 * Single query letting a container report whether accept and decline actions are allowed.
 */
package io.galrerio.rentals.refactor.data.inbox.listeners

interface CanAcceptDeclineContainer {
    fun canAcceptDecline(): Boolean
}
