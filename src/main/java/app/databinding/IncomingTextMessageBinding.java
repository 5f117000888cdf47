/*
 * Holds the views of an incoming chat text message row, given to the constructor: a custom
 * TextMessageView for the message body and an ImageView for the sender logo.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import io.galrerio.rentals.refactor.ui.view.inbox.TextMessageView;

/**
 * View binding of adapter_chat_incoming_text_message: the views that IncomingTextMessageBinder,
 * IncomingTextMessageInflater read.
 */
public final class IncomingTextMessageBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * The whole message body is one TextMessageView; this binding exposes no separate text or time
   * field.
   */
  public final TextMessageView messageView;

  public final ImageView incomingUserLogo;

  public IncomingTextMessageBinding(ConstraintLayout rootView, TextMessageView messageView, ImageView incomingUserLogo) {
    this.rootView = rootView;
    this.messageView = messageView;
    this.incomingUserLogo = incomingUserLogo;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
