/*
 * Holds a profile payment footer: its root, an add-method layout and that layout's label.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of adapter_profile_payment_footer: the views that PaymentFooterBinder,
 * ProfilePaymentFooterInflater read.
 */
public final class PaymentFooterBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ConstraintLayout profilePaymentAddMethodConstraint;

  public final TextView addLabel;

  public final ConstraintLayout addButton;

  /**
   * Root is the first argument, and the layout passed second becomes both
   * profilePaymentAddMethodConstraint and addButton, so both fields name one view.
   */
  public PaymentFooterBinding(ConstraintLayout rootView, ConstraintLayout profilePaymentAddMethodConstraint, TextView addLabel) {
    this.rootView = rootView;
    this.profilePaymentAddMethodConstraint = profilePaymentAddMethodConstraint;
    this.addLabel = addLabel;
    this.addButton = profilePaymentAddMethodConstraint;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
