/*
 * Holds the guest's cancel-preview screen: cancel and keep buttons, a message, cancellation policy
 * text, and the refund breakdown lines for nightly price, service fee, taxes and totals. Each
 * field is its own constructor argument, stored once. No field here aliases another, so every line
 * is a distinct view.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;

/**
 * View binding of adapter_trip_cancel_preview_guest: the views that TripCancelPreviewBinder reads.
 */
public final class TripCancelPreviewGuestBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final MaterialButton cancel;

  /**
   * firstInclude is a plain View, so a reader must cast it or look up children to reach anything
   * inside it.
   */
  public final View firstInclude;

  public final MaterialButton notCancel;

  public final TextView message;

  public final TextView nightlyPriceValue;

  public final TextView nightlyRefund;

  public final TextView serviceFeeValue;

  public final TextView taxesValue;

  public final TextView taxes;

  public final TextView totalEligibleRefund;

  public final TextView totalEligibleRefundValue;

  public final TextView totalRefundValue;

  public final TextView totalTaxesRefund;

  public final TextView totalTaxesRefundValue;

  public final TextView cancellationPolicy;

  /**
   * Sixteen arguments, twelve of them TextView in a row from message to cancellationPolicy. The
   * compiler checks only types, so the order must hold exactly. For example, swapping taxesValue
   * and taxes shows the amount where the label belongs.
   */
  public TripCancelPreviewGuestBinding(ConstraintLayout rootView, MaterialButton cancel, View firstInclude, MaterialButton notCancel, TextView message, TextView nightlyPriceValue, TextView nightlyRefund, TextView serviceFeeValue, TextView taxesValue, TextView taxes, TextView totalEligibleRefund, TextView totalEligibleRefundValue, TextView totalRefundValue, TextView totalTaxesRefund, TextView totalTaxesRefundValue, TextView cancellationPolicy) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.firstInclude = firstInclude;
    this.notCancel = notCancel;
    this.message = message;
    this.nightlyPriceValue = nightlyPriceValue;
    this.nightlyRefund = nightlyRefund;
    this.serviceFeeValue = serviceFeeValue;
    this.taxesValue = taxesValue;
    this.taxes = taxes;
    this.totalEligibleRefund = totalEligibleRefund;
    this.totalEligibleRefundValue = totalEligibleRefundValue;
    this.totalRefundValue = totalRefundValue;
    this.totalTaxesRefund = totalTaxesRefund;
    this.totalTaxesRefundValue = totalTaxesRefundValue;
    this.cancellationPolicy = cancellationPolicy;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
