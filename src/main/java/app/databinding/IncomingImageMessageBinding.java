/*
 * Holds the views of an incoming chat image message: the image, its time and text, and the sender
 * logo. Each is stored twice, under two field names, so code written against either set of names
 * reaches the same widgets.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of adapter_chat_incoming_image_message: the views that IncomingImageMessageInflater
 * reads.
 */
public final class IncomingImageMessageBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView messageImage;

  public final TextView messageTime;

  public final TextView messageText;

  public final ImageView userLogo;

  /** The same views under the names IncomingImageDelegate reads (IncomingImageBinding). */
  public final ImageView incomingImageMessage;

  public final ImageView incomingImageUserLogo;

  public final TextView text;

  public final TextView time;

  public IncomingImageMessageBinding(ConstraintLayout rootView, ImageView messageImage, TextView messageTime, TextView messageText, ImageView userLogo) {
    this.rootView = rootView;
    this.messageImage = messageImage;
    this.messageTime = messageTime;
    this.messageText = messageText;
    this.userLogo = userLogo;
    // Aliases are assigned from the same constructor parameters as their counterparts, and all
    // fields are final, so the two names for each view can never drift apart. For example, setting
    // text on time updates messageTime.
    this.incomingImageMessage = messageImage;
    this.incomingImageUserLogo = userLogo;
    this.text = messageText;
    this.time = messageTime;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
