/*
 * Binds a trending-destination row whose root is a FrameLayout rather than a ConstraintLayout, so
 * getRoot is declared to return FrameLayout. The inner ConstraintLayout is exposed both as the
 * destination field and through getAdapterDestination, which return the same object.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of adapter_destination_trending_2023: the views that DestinationTrendingInflater,
 * ListingClickBinder, ListingItemClickAction, RegionItemBinder read.
 */
public final class RegionItemBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final ImageView historyIcon;

  public final TextView regionName;

  public final ConstraintLayout destination;

  /**
   * Fields are set in argument order. destination is an inner layout, held apart from rootView.
   */
  public RegionItemBinding(FrameLayout rootView, ImageView historyIcon, TextView regionName, ConstraintLayout destination) {
    this.rootView = rootView;
    this.historyIcon = historyIcon;
    this.regionName = regionName;
    this.destination = destination;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /** destination (adapter_destination) under the name ListingClickBinder reads. */
  public ConstraintLayout getAdapterDestination() {
    return destination;
  }
}
