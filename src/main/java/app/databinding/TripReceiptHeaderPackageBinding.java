/*
 * Holds a receipt package header: a title, a status button, two reservation code texts and a top
 * divider.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;

/**
 * View binding of adapter_trip_receipt_header_package: the views that
 * TripReceiptHeaderPackageBinder, TripReceiptHeaderPackageInflater read.
 */
public final class TripReceiptHeaderPackageBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView title;

  public final MaterialButton apartmentStatus;

  public final TextView reservationCode;

  public final TextView reservationCode2;

  public final View topDivider;

  public final TextView reservationCodeLabel;

  /**
   * reservationCode and reservationCode2 are adjacent TextView arguments. Swapping them compiles,
   * so the order must match the layout's views.
   */
  public TripReceiptHeaderPackageBinding(ConstraintLayout rootView, TextView title, MaterialButton apartmentStatus, TextView reservationCode, TextView reservationCode2, View topDivider) {
    this.rootView = rootView;
    this.title = title;
    this.apartmentStatus = apartmentStatus;
    this.reservationCode = reservationCode;
    this.reservationCode2 = reservationCode2;
    this.topDivider = topDivider;
    // reservationCodeLabel is not a separate view but the reservationCode object. Writing a label
    // through it replaces the code text, while reservationCode2 stays a distinct view.
    this.reservationCodeLabel = reservationCode;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
