/*
 * Holds a trip detail action row: an icon, a title text and a layout under the root.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of adapter_trip_details_item: the views that TripActionBinder,
 * TripDetailsItemBinder, TripItineraryDelegate read.
 */
public final class TripActionBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView icon;

  public final TextView title;

  public final ConstraintLayout layout;

  public final TextView action;

  public TripActionBinding(ImageView icon, TextView title, ConstraintLayout rootView, ConstraintLayout layout) {
    this.icon = icon;
    this.title = title;
    this.rootView = rootView;
    this.layout = layout;
    // action is the same object as title. The row has one TextView, so text or listeners set
    // through action appear on title and replace what was set there.
    this.action = title;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
