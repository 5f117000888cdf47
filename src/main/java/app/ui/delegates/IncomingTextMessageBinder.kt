package app.ui.delegates

import app.calendar.util.loadUserAvatarWithDefaults
import app.databinding.IncomingTextMessageBinding
import io.galrerio.rentals.refactor.data.inbox.message.IncomingTextMessageItem

class IncomingTextMessageBinder(
    private val holder: jd.b_2<IncomingTextMessageItem, IncomingTextMessageBinding>
) : (List<Any>) -> Unit {

  /**
   * The payload list is ignored. Message and avatar are rebound in full on every call.
   */
  override fun invoke(data: List<Any>) {
    holder.run {
      z.messageView.setMessage(s().message)
      z.incomingUserLogo.loadUserAvatarWithDefaults(s().user)
    }
  }
}
