package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of payment_details_binding2: the views that PaymentDetailsBinder reads.
 */
public final class PaymentDetailsBinding2 implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView total;

  public final View includingInfo;

  public final View inPlaceFees;

  public final View placeFeesTourism;

  public final TextView placeFeesTourismValue;

  public final View propertyLocalTax;

  public final TextView propertyLocalTaxValue;

  public final View propertyResortFee;

  public final TextView propertyResortFeeValue;

  public PaymentDetailsBinding2(ConstraintLayout rootView, TextView total, View includingInfo, View inPlaceFees, View placeFeesTourism, TextView placeFeesTourismValue, View propertyLocalTax, TextView propertyLocalTaxValue, View propertyResortFee, TextView propertyResortFeeValue) {
    this.rootView = rootView;
    this.total = total;
    this.includingInfo = includingInfo;
    this.inPlaceFees = inPlaceFees;
    this.placeFeesTourism = placeFeesTourism;
    this.placeFeesTourismValue = placeFeesTourismValue;
    this.propertyLocalTax = propertyLocalTax;
    this.propertyLocalTaxValue = propertyLocalTaxValue;
    this.propertyResortFee = propertyResortFee;
    this.propertyResortFeeValue = propertyResortFeeValue;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
