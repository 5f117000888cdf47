/*
 * Holds the search header's three SelectBreakdownPriceView rows (check-in, check-out and guests),
 * fixed at construction.
 */
package app.databinding;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import io.galrerio.rentals.refactor.ui.view.SelectBreakdownPriceView;

/**
 * View binding of top_search_header: the views that TopSearchHeaderBinder reads.
 */
public final class TopSearchHeaderBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final SelectBreakdownPriceView checkIn;

  public final SelectBreakdownPriceView checkOut;

  public final SelectBreakdownPriceView guests;

  /**
   * The three rows share a type, so the compiler cannot catch a swapped order. Pass them as
   * check-in, check-out, guests, or dates show in the guests slot.
   */
  public TopSearchHeaderBinding(ConstraintLayout rootView, SelectBreakdownPriceView checkIn, SelectBreakdownPriceView checkOut, SelectBreakdownPriceView guests) {
    this.rootView = rootView;
    this.checkIn = checkIn;
    this.checkOut = checkOut;
    this.guests = guests;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
