/*
 * Dialog callback that asks the chat cancel listener to cancel the trip of the item in the
 * captured holder; the DialogInterface argument itself is ignored.
 */
package app.ui.delegates

import android.content.DialogInterface
import app.databinding.ButtonRowBinding
import io.galrerio.rentals.refactor.data.inbox.ChatApartmentCancelRequestItem
import io.galrerio.rentals.refactor.data.inbox.listeners.ChatCancelRequestListener
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

internal class CancelRequestClickHandler(
  private val listener: ChatCancelRequestListener,
  private val binding: AdapterDelegateViewBindingViewHolder<ChatApartmentCancelRequestItem, ButtonRowBinding>
) : Function1<DialogInterface, Unit> {
  override fun invoke(it: DialogInterface) {
    // The holder's item is read at the moment the dialog fires, so the trip sent is whatever the
    // holder is bound to then.
    listener.cancelRequest(binding.item.trip)
  }
}
