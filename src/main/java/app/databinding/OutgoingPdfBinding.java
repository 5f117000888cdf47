package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of outgoing_pdf: the views that OutgoingPdfMessageDelegate reads.
 */
public final class OutgoingPdfBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView outgoingPdfUserLogo;

  public final TextView fileName;

  public final TextView date;

  public final TextView formatDate;

  public final TextView outgoingPdfTextMessage;

  public final Button actionButton;

  public OutgoingPdfBinding(ConstraintLayout rootView, ImageView outgoingPdfUserLogo, TextView fileName, TextView date, TextView formatDate, TextView outgoingPdfTextMessage, Button actionButton) {
    this.rootView = rootView;
    this.outgoingPdfUserLogo = outgoingPdfUserLogo;
    this.fileName = fileName;
    this.date = date;
    this.formatDate = formatDate;
    this.outgoingPdfTextMessage = outgoingPdfTextMessage;
    this.actionButton = actionButton;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
