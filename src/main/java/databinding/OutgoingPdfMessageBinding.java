package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of adapter_chat_outgoing_pdf_message: the views that
 * OutgoingPdfMessageBindingFactory reads.
 */
public final class OutgoingPdfMessageBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView outgoingPdfMessageTime;

  public final TextView outgoingPdfName;

  public final TextView outgoingPdfTextMessage;

  public final ImageView outgoingPdfUserLogo;

  public final ConstraintLayout rootLayout;

  public OutgoingPdfMessageBinding(ConstraintLayout rootView, TextView outgoingPdfMessageTime, TextView outgoingPdfName, TextView outgoingPdfTextMessage, ImageView outgoingPdfUserLogo, ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.outgoingPdfMessageTime = outgoingPdfMessageTime;
    this.outgoingPdfName = outgoingPdfName;
    this.outgoingPdfTextMessage = outgoingPdfTextMessage;
    this.outgoingPdfUserLogo = outgoingPdfUserLogo;
    this.rootLayout = rootLayout;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
