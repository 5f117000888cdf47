/*
 * Callbacks that take a number string for calling or messaging a user.
 */
package io.galrerio.rentals.refactor.data.inbox.listeners

interface ChatCallItemListener {
    fun callUser(number: String)
    fun messageUser(number: String)
}
