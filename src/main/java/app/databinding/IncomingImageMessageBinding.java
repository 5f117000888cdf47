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

  public IncomingImageMessageBinding(ConstraintLayout rootView, ImageView messageImage, TextView messageTime, TextView messageText, ImageView userLogo) {
    this.rootView = rootView;
    this.messageImage = messageImage;
    this.messageTime = messageTime;
    this.messageText = messageText;
    this.userLogo = userLogo;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
