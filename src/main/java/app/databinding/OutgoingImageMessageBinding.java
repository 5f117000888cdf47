/*
 * Holds an outgoing chat image message row: the sent image, its time and text views, and the
 * sender logo, all fixed at construction under one root.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of adapter_chat_outgoing_image_message: the views that OutgoingImageMessageBinder
 * binds and OutgoingImageMessageBinder2 reads.
 */
public final class OutgoingImageMessageBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * The sent image; outgoingImageUserLogo is a separate ImageView, so image loads must target the
   * right one of the two.
   */
  public final ImageView outgoingImageMessage;

  public final TextView messageTime;

  public final TextView messageText;

  public final ImageView outgoingImageUserLogo;

  public OutgoingImageMessageBinding(ConstraintLayout rootView, ImageView outgoingImageMessage, TextView messageTime, TextView messageText, ImageView outgoingImageUserLogo) {
    this.rootView = rootView;
    this.outgoingImageMessage = outgoingImageMessage;
    this.messageTime = messageTime;
    this.messageText = messageText;
    this.outgoingImageUserLogo = outgoingImageUserLogo;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
