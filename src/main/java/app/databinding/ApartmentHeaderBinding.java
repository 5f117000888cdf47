/*
 * Holds one host listing row: the root, an inner ConstraintLayout, and the price breakdown view
 * placed inside it. All three are passed in already found.
 */
package app.databinding;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import io.galrerio.rentals.refactor.ui.view.apartment.ApartmentBreakdownPriceViewNew;

/**
 * View binding of adapter_profile_host_listing: the views that
 * ApartmentDetailsHeaderClickDelegate, ApartmentPriceBreakdownBinder read.
 */
public final class ApartmentHeaderBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ConstraintLayout view;

  public final ApartmentBreakdownPriceViewNew headerView;

  public final ConstraintLayout clickable;

  public ApartmentHeaderBinding(ConstraintLayout rootView, ConstraintLayout view, ApartmentBreakdownPriceViewNew headerView) {
    this.rootView = rootView;
    this.view = view;
    this.headerView = headerView;
    // clickable is the same ConstraintLayout as view under a second name, so a click listener set
    // through either lands on that one view.
    this.clickable = view;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
