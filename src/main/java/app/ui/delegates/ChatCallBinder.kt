/*
 * Refreshes a chat call row on each bind. It logs the call flag and phone number, sets whether the
 * call button is enabled, and applies the item's message button state.
 */
package app.ui.delegates

import app.databinding.ChatCallItemBinding
import io.galrerio.rentals.refactor.data.inbox.ChatApartmentCallItem
import logging.AppLogger as AppLog
import buttons.bindState as applyState
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder as AdapterViewHolder

internal class ChatCallBinder(
  private val holder: AdapterViewHolder<ChatApartmentCallItem, ChatCallItemBinding>,
) : Function1<List<Any>, Unit> {
  override fun invoke(p1: List<Any>) {
    AppLog.log(
      "call ".plus(holder.item.isCallEnabled).plus("   ")
        .plus(holder.item.callItem.phoneNumber)
    )
    with(holder.binding) {
      if (holder.item.isCallEnabled != null) {
        callView.run {
          // With a flag present, the button is enabled only if the flag is true and the number has
          // non-blank text, so a true flag with an empty number leaves it disabled.
          isEnabled = holder.item.isCallEnabled!! && holder.item.callItem.phoneNumber.isNullOrBlank().not()
        }
      } else {
        // without a call flag, the button follows the phone number alone
        callView.isEnabled = holder.item.callItem.phoneNumber.isNullOrBlank().not()
      }
      apartmentInboxMessage.applyState(holder.item.btnMessageState)
    }
  }
}
