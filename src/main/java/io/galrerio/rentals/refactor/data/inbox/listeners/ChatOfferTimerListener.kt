/*
 * Supplies a timer value as a Long and whether an action button should be shown.
 */
package io.galrerio.rentals.refactor.data.inbox.listeners

interface ChatOfferTimerListener {

    fun getTimer(): Long

    fun showActionBtn(): Boolean
}
