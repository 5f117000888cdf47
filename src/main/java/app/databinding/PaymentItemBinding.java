/*
 * Holds a reply row: its root, an ExpandableTextView for the reply text and a continue-reading
 * text view, each set once by the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import io.galrerio.rentals.refactor.ui.view.ExpandableTextView;

/**
 * View binding of payment_item: the views that DelegateClickListener reads.
 */
public final class PaymentItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ExpandableTextView replierMessage;

  public final TextView continuerReadingReplier;

  /**
   * Both views are stored unchanged, and getRoot returns the root passed first.
   */
  public PaymentItemBinding(ConstraintLayout rootView, ExpandableTextView replierMessage, TextView continuerReadingReplier) {
    this.rootView = rootView;
    this.replierMessage = replierMessage;
    this.continuerReadingReplier = continuerReadingReplier;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
