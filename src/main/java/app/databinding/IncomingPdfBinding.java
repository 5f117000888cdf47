/*
 * Holds the views of an incoming chat PDF message row: time, file name, message text, the sender
 * logo, and an inner layout. All of them are passed to the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of adapter_chat_incoming_pdf_message: the views that IncomingPdfViewBinder reads.
 */
public final class IncomingPdfBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView incomingPdfTime;

  public final TextView incomingPdfName;

  public final TextView incomingPdfTextMessage;

  public final ImageView incomingPdfUserLogo;

  /**
   * A second ConstraintLayout passed separately from rootView; getRoot never returns it.
   */
  public final ConstraintLayout layout;

  public final ImageView incomingPdfIcon;

  public IncomingPdfBinding(ConstraintLayout rootView, TextView incomingPdfTime, TextView incomingPdfName, TextView incomingPdfTextMessage, ImageView incomingPdfUserLogo, ConstraintLayout layout) {
    this.rootView = rootView;
    this.incomingPdfTime = incomingPdfTime;
    this.incomingPdfName = incomingPdfName;
    this.incomingPdfTextMessage = incomingPdfTextMessage;
    this.incomingPdfUserLogo = incomingPdfUserLogo;
    this.layout = layout;
    // incomingPdfIcon receives the user-logo ImageView, not a separate view, so an image set
    // through incomingPdfIcon replaces the sender logo shown.
    this.incomingPdfIcon = incomingPdfUserLogo;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
