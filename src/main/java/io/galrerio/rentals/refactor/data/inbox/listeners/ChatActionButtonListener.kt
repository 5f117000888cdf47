/*
 * Callback that receives the chat action type chosen from an action button.
 */
package io.galrerio.rentals.refactor.data.inbox.listeners

import app.chat.ChatViewModel

interface ChatActionButtonListener {
    fun chatActionClicked(state: ChatViewModel.ChatActionType)
}
