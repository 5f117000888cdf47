/*
 * Chat item callback with one argument-free calendar action.
 */
package io.galrerio.rentals.refactor.data.inbox.listeners

interface ChatCalendarItemListener {
    fun calendar()
}
