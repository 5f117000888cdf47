/*
 * Holds the three SelectBreakdownPriceView rows of an inbox select-data item (check-in, check-out
 * and guests), so a reader fills them through fields.
 */
package app.databinding;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import io.galrerio.rentals.refactor.ui.view.SelectBreakdownPriceView;

/**
 * View binding of adapter_apartment_inbox_select_data: the views that SelectDataInflater reads.
 */
public final class SelectDataBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final SelectBreakdownPriceView checkInView;

  public final SelectBreakdownPriceView checkOutView;

  public final SelectBreakdownPriceView guestView;

  /**
   * All three row parameters share one type, so the compiler cannot catch a swapped order. Callers
   * must pass check-in, check-out and guests in that order.
   */
  public SelectDataBinding(ConstraintLayout rootView, SelectBreakdownPriceView checkInView, SelectBreakdownPriceView checkOutView, SelectBreakdownPriceView guestView) {
    this.rootView = rootView;
    this.checkInView = checkInView;
    this.checkOutView = checkOutView;
    this.guestView = guestView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
