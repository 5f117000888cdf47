/*
 * Holds one payment details line: a root with four text views and one image view, stored under
 * numbered header_view names in constructor order.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of adapter_payment_details_line: the views that PaymentDetailsLineInflater2 reads.
 */
public final class PaymentDetailsBinding4 implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView header_view;

  public final TextView header_view1;

  public final TextView header_view2;

  public final ImageView header_view3;

  public final TextView header_view4;

  /**
   * Arguments map by position, so header_view3 is the only ImageView and the others are TextViews;
   * reordering arguments at a call site changes which view each name holds.
   */
  public PaymentDetailsBinding4(ConstraintLayout rootView, TextView header_view, TextView header_view1, TextView header_view2, ImageView header_view3, TextView header_view4) {
    this.rootView = rootView;
    this.header_view = header_view;
    this.header_view1 = header_view1;
    this.header_view2 = header_view2;
    this.header_view3 = header_view3;
    this.header_view4 = header_view4;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
