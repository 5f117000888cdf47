/*
 * Argument-free accept and decline callbacks for a chat item.
 */
package io.galrerio.rentals.refactor.data.inbox.listeners

interface ChatAcceptDeclineItemListener {
    fun accept()
    fun decline()
}
