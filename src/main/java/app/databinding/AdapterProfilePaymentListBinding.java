/*
 * Exposes a saved card row's views twice: as short public fields and through getAdapterPayment
 * getters that return those same objects. Both naming styles therefore reach one set of views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of adapter_profile_payment_list: the views that PaymentItemInflater2 reads.
 */
public final class AdapterProfilePaymentListBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * cc is passed in separately from rootView, and getAdapterPaymentConstraint returns cc, not the
   * root.
   */
  public final ConstraintLayout cc;

  public final TextView tvDefault;

  public final TextView tvExpires;

  /**
   * imgCardLabel is the image that getAdapterPaymentLogo returns.
   */
  public final ImageView imgCardLabel;

  public final ImageView imgMore;

  public final TextView tvCardNumber;

  public AdapterProfilePaymentListBinding(ConstraintLayout rootView, ConstraintLayout cc, TextView tvDefault, TextView tvExpires, ImageView imgCardLabel, ImageView imgMore, TextView tvCardNumber) {
    this.rootView = rootView;
    this.cc = cc;
    this.tvDefault = tvDefault;
    this.tvExpires = tvExpires;
    this.imgCardLabel = imgCardLabel;
    this.imgMore = imgMore;
    this.tvCardNumber = tvCardNumber;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  // The row's fields under the names the card binder (app.ui.delegates.CreditCardBinder) reads.
  public ConstraintLayout getAdapterPaymentConstraint() { return cc; }
  /**
   * Each getter returns its field without wrapping, so a change made under either name affects the
   * same view.
   */
  public TextView getAdapterPaymentDefault() { return tvDefault; }
  public TextView getAdapterPaymentExpires() { return tvExpires; }
  public ImageView getAdapterPaymentLogo() { return imgCardLabel; }
  public ImageView getAdapterPaymentMore() { return imgMore; }
  public TextView getAdapterPaymentNumber() { return tvCardNumber; }
}
