/*
 * Single argument-free callback for a special offer action.
 */
package io.galrerio.rentals.refactor.data.inbox.listeners

interface ChatSpecialListener {
    fun specialOffer()
}
