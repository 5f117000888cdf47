/*
 * Serves three payment layouts with one type through three constructors. One fills the fee card,
 * fee rows and total; one fills a title and a PaymentDetailsView2023; one keeps only the root.
 * Each constructor sets every field it does not take to null. inflate builds the payment_details
 * layout and passes it to bind, which uses the root-only constructor, so every view field of such
 * an instance is null.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.karta.R;
import io.galrerio.rentals.refactor.ui.view.apartment.PaymentDetailsView2023;

/**
 * One class for 3 layouts (adapter_payment_details_footer, adapter_apartment_inbox_payment_data,
 * payment_details), as ApartmentInboxFragment and ApartmentPaymentDataBindingFactory and
 * ChatPaymentItemBinding and PaymentDetailsActionClick and PaymentDetailsBinder2 and
 * PaymentDetailsFooterInflater and PaymentDetailsView build it; a field that a layout lacks stays
 * null.
 */
public final class PaymentDetailsBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final CardView inPlaceFees;

  public final TextView includingInfo;

  public final TextView placeFeesTourism;

  public final TextView placeFeesTourismValue;

  public final TextView propertyLocalTax;

  public final TextView propertyLocalTaxValue;

  public final TextView propertyResortFee;

  public final TextView propertyResortFeeValue;

  public final TextView total;

  public final TextView title;

  public final PaymentDetailsView2023 paymentDetails;

  /**
   * Fee-card form: title and paymentDetails end up null.
   */
  public PaymentDetailsBinding(ConstraintLayout rootView, CardView inPlaceFees, TextView includingInfo, TextView placeFeesTourism, TextView placeFeesTourismValue, TextView propertyLocalTax, TextView propertyLocalTaxValue, TextView propertyResortFee, TextView propertyResortFeeValue, TextView total) {
    this.rootView = rootView;
    this.inPlaceFees = inPlaceFees;
    this.includingInfo = includingInfo;
    this.placeFeesTourism = placeFeesTourism;
    this.placeFeesTourismValue = placeFeesTourismValue;
    this.propertyLocalTax = propertyLocalTax;
    this.propertyLocalTaxValue = propertyLocalTaxValue;
    this.propertyResortFee = propertyResortFee;
    this.propertyResortFeeValue = propertyResortFeeValue;
    this.total = total;
    this.title = null;
    this.paymentDetails = null;
  }

  /**
   * Title-and-view form: every fee field and total end up null.
   */
  public PaymentDetailsBinding(ConstraintLayout rootView, TextView title, PaymentDetailsView2023 paymentDetails) {
    this.rootView = rootView;
    this.title = title;
    this.paymentDetails = paymentDetails;
    this.inPlaceFees = null;
    this.includingInfo = null;
    this.placeFeesTourism = null;
    this.placeFeesTourismValue = null;
    this.propertyLocalTax = null;
    this.propertyLocalTaxValue = null;
    this.propertyResortFee = null;
    this.propertyResortFeeValue = null;
    this.total = null;
  }

  /**
   * Root-only form, used by bind: every view field is null, and only getRoot returns a view.
   */
  public PaymentDetailsBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
    this.inPlaceFees = null;
    this.includingInfo = null;
    this.placeFeesTourism = null;
    this.placeFeesTourismValue = null;
    this.propertyLocalTax = null;
    this.propertyLocalTaxValue = null;
    this.propertyResortFee = null;
    this.propertyResortFeeValue = null;
    this.total = null;
    this.title = null;
    this.paymentDetails = null;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The layout is always inflated unattached and then added by hand when attachToParent is true,
   * so parent must be non-null in that case or addView throws a NullPointerException.
   */
  public static PaymentDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.payment_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Shorthand that never attaches the new root to parent.
   */
  public static PaymentDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    return inflate(inflater, parent, false);
  }

  /**
   * Does no child lookup; the cast throws ClassCastException if rootView is not a
   * ConstraintLayout.
   */
  public static PaymentDetailsBinding bind(View rootView) {
    return new PaymentDetailsBinding((ConstraintLayout) rootView);
  }
}
