/*
 * Holds a trending-destination row whose root is a FrameLayout wrapping an inner ConstraintLayout,
 * with title, description and history icon views. The constructor fixes all of them, and getRoot
 * returns the outer frame.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of adapter_destination_trending: the views that DestinationTrendingDelegate,
 * ListingDestinationBinder, ListingItemBinder, ListingItemClickAction2 read.
 */
public final class ListingDestinationBinding implements ViewBinding {
  /**
   * getRoot returns this outer frame, while adapterDestination is a distinct inner layout, so code
   * that needs the inner card must use the field and not getRoot.
   */
  private final FrameLayout rootView;

  public final ConstraintLayout adapterDestination;

  public final TextView adapterDestinationDescription;

  public final TextView adapterDestinationTitle;

  public final ImageView historyIcon;

  public ListingDestinationBinding(FrameLayout rootView, ConstraintLayout adapterDestination, TextView adapterDestinationDescription, TextView adapterDestinationTitle, ImageView historyIcon) {
    this.rootView = rootView;
    this.adapterDestination = adapterDestination;
    this.adapterDestinationDescription = adapterDestinationDescription;
    this.adapterDestinationTitle = adapterDestinationTitle;
    this.historyIcon = historyIcon;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}
