/*
 * Holds one payment line row: header and value texts plus a discount label and a discount value,
 * each fixed by the constructor under one root.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of adapter_payment_details_line_2023: the views that PaymentDetailsCallbackInvoker,
 * PaymentDetailsDelegate, PaymentDetailsLineInflater read.
 */
public final class PaymentDetailsLineBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView discount;

  public final TextView discountValue;

  public final TextView header;

  public final TextView value;

  /**
   * These are two pairs of text views, header with value and discount with discountValue; all four
   * are TextViews, so swapped arguments compile without error.
   */
  public PaymentDetailsLineBinding(ConstraintLayout rootView, TextView discount, TextView discountValue, TextView header, TextView value) {
    this.rootView = rootView;
    this.discount = discount;
    this.discountValue = discountValue;
    this.header = header;
    this.value = value;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
