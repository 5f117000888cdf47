/*
 * Holds the root and three child views of one itinerary menu row. The constructor sets them all
 * once as public final fields, and getRoot hands the root back through the ViewBinding contract.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of adapter_trip_itinerary_menu_item: the views that ItineraryMenuItemInflater,
 * TripActionBinding, TripActionClickDelegate read.
 */
public final class ItineraryMenuBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView iconView;

  public final ConstraintLayout actionView;

  public final TextView titleView;

  /**
   * Stores each argument unchanged, with no lookup or null check, so a null passed here stays null
   * in its field.
   */
  public ItineraryMenuBinding(ConstraintLayout rootView, ImageView iconView, ConstraintLayout actionView, TextView titleView) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.actionView = actionView;
    this.titleView = titleView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
