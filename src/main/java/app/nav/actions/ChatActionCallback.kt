/*
 * Forwards a chat item to the switch details fragment's view model, wrapped in a
 * SwitchDetailsAction.Chat, and changes nothing else.
 */
package app.nav.actions

import io.galrerio.rentals.refactor.data.common.action.apartment.SwitchDetailsAction
import io.galrerio.rentals.refactor.data.inbox.ChatItem
import io.galrerio.rentals.refactor.ui.fragment.apartment.details.SwitchDetailsFragment

class ChatActionCallback(private val fragment: SwitchDetailsFragment): (ChatItem)->Unit {
  override fun invoke(p0: ChatItem) {
    fragment.viewModel.sendAction(SwitchDetailsAction.Chat(p0))
  }
}
