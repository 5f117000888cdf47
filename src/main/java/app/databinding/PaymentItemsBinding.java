/*
 * Holds a trip charge row: its root, a text view and a PaymentDetailsView, each set by the
 * constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import io.galrerio.rentals.refactor.ui.view.apartment.PaymentDetailsView;

/**
 * View binding of adapter_trip_charge_item: the views that TripChargeItemInflater reads.
 */
public final class PaymentItemsBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView textView;

  /**
   * This is PaymentDetailsView, a different type from the PaymentDetailsView2023 held by
   * PaymentDetailsBinding, so views from the two bindings cannot be swapped.
   */
  public final PaymentDetailsView paymentDetailsView;

  public PaymentItemsBinding(ConstraintLayout rootView, TextView textView, PaymentDetailsView paymentDetailsView) {
    this.rootView = rootView;
    this.textView = textView;
    this.paymentDetailsView = paymentDetailsView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
