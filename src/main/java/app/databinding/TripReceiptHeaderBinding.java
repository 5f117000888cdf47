/*
 * Holds a trip receipt header: listing name, booking person, payment date, title and reservation
 * code texts. Three getters return existing fields under the names one binder uses. Each line can
 * therefore be reached two ways, with no extra views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of adapter_trip_receipt_header_item: the views that ReceiptHeaderViewBinder,
 * TripReceiptHeaderBinder read.
 */
public final class TripReceiptHeaderBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView apartmentName;

  public final TextView bookedByValue;

  public final TextView paymentDate;

  public final TextView receiptHeaderTitle;

  public final TextView reservationCode;

  /**
   * Five TextView arguments follow rootView. Their order is checked only by type, so a swap puts
   * text on the wrong line.
   */
  public TripReceiptHeaderBinding(ConstraintLayout rootView, TextView apartmentName, TextView bookedByValue, TextView paymentDate, TextView receiptHeaderTitle, TextView reservationCode) {
    this.rootView = rootView;
    this.apartmentName = apartmentName;
    this.bookedByValue = bookedByValue;
    this.paymentDate = paymentDate;
    this.receiptHeaderTitle = receiptHeaderTitle;
    this.reservationCode = reservationCode;
  }

  /** The header's lines under the names TripReceiptHeaderBinder gives them. */
  public TextView getNightsAndPlace() {
    return receiptHeaderTitle;
  }

  public TextView getPayerName() {
    // getPayerName returns bookedByValue, so text set through either replaces the other's.
    return bookedByValue;
  }

  public TextView getBookedAt() {
    return paymentDate;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
