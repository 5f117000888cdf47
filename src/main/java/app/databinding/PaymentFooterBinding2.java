package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of adapter_payment_details_footer_2023: the views that ActionClickListener,
 * PaymentDetailsBinding, PaymentFooterInflater, ThreeButtonClickBinder read.
 */
public final class PaymentFooterBinding2 implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView descriptionFee;

  public final ConstraintLayout inPlaceFees;

  public final TextView includingInfo;

  public final TextView placeFeesTourism;

  public final TextView placeFeesTourismValue;

  public final TextView propertyLocalTax;

  public final TextView propertyLocalTaxValue;

  public final TextView propertyResortFee;

  public final TextView propertyResortFeeValue;

  public final TextView total;

  public final TextView totalPrice;

  public PaymentFooterBinding2(ConstraintLayout rootView, TextView descriptionFee, ConstraintLayout inPlaceFees, TextView includingInfo, TextView placeFeesTourism, TextView placeFeesTourismValue, TextView propertyLocalTax, TextView propertyLocalTaxValue, TextView propertyResortFee, TextView propertyResortFeeValue, TextView total) {
    this.rootView = rootView;
    this.descriptionFee = descriptionFee;
    this.inPlaceFees = inPlaceFees;
    this.includingInfo = includingInfo;
    this.placeFeesTourism = placeFeesTourism;
    this.placeFeesTourismValue = placeFeesTourismValue;
    this.propertyLocalTax = propertyLocalTax;
    this.propertyLocalTaxValue = propertyLocalTaxValue;
    this.propertyResortFee = propertyResortFee;
    this.propertyResortFeeValue = propertyResortFeeValue;
    this.total = total;
    this.totalPrice = total;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
