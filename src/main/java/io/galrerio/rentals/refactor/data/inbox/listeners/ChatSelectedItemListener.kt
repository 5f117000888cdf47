/*
 * Callback that receives a chat item when the user selects it.
 */
package io.galrerio.rentals.refactor.data.inbox.listeners

import io.galrerio.rentals.refactor.data.inbox.ChatItem

interface ChatSelectedItemListener {
    fun selectedChatItem(item: ChatItem)
}
