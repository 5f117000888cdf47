/*
 * Inflates the incoming text message row and builds its IncomingTextMessageBinding by hand,
 * checking the message view first and the user logo second. A missing view stops construction with
 * a NullPointerException carrying that view's resource name, so the binding is returned only when
 * both children are present.
 */
package app.ui.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.IncomingTextMessageBinding
import com.karta.R
import com.karta.R.id as ViewIds
import io.galrerio.rentals.refactor.ui.view.inbox.TextMessageView
import androidx.viewbinding.ViewBindings

internal object IncomingTextMessageInflater : Function2<LayoutInflater, ViewGroup, IncomingTextMessageBinding> {
  override fun invoke(p1: LayoutInflater, p2: ViewGroup): IncomingTextMessageBinding {
    val root = p1.inflate(R.layout.adapter_chat_incoming_text_message, p2, false)
    val incomingMessage = ViewBindings.findChildViewById(root, ViewIds.incoming_message) as TextMessageView?
    if (incomingMessage != null) {
      val incomingUserLogo = ViewBindings.findChildViewById(root, ViewIds.incoming_user_logo) as ImageView?
      if (incomingUserLogo != null) {
        // The layout's root must be a ConstraintLayout, or this cast throws ClassCastException.
        return IncomingTextMessageBinding(root as ConstraintLayout, incomingMessage, incomingUserLogo)
      } else {
        val missingId = root.resources.getResourceName(ViewIds.incoming_user_logo)
        throw NullPointerException("Missing required view with ID: ".plus(missingId))
      }
    } else {
      val missingId = root.resources.getResourceName(ViewIds.incoming_message)
      throw NullPointerException("Missing required view with ID: ".plus(missingId))
    }
  }
}
