package app.ui.delegates

import android.content.DialogInterface
import app.databinding.ButtonRowBinding
import io.galrerio.rentals.refactor.data.inbox.ChatApartmentCancelRequestItem
import io.galrerio.rentals.refactor.data.inbox.listeners.ChatCancelRequestListener
import jd.b_2

/**
 * Ignores which dialog fired. It reads the trip through binding.s() at click time, not when the
 * handler is built.
 */
internal class CancelRequestClickHandler(
  private val listener: ChatCancelRequestListener,
  private val binding: b_2<ChatApartmentCancelRequestItem, ButtonRowBinding>
) : Function1<DialogInterface, Unit> {
  override fun invoke(it: DialogInterface) {
    listener.cancelRequest(binding.s().trip)
  }
}
