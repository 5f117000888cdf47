/*
 * Holds a large listing card's root with its location image and its price, city and country text
 * views, each fixed once by the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of listing_item_big: the views that ListingItemBigBinder reads.
 */
public final class ListingItemBigBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView locationImage;

  public final TextView priceText;

  public final TextView cityText;

  public final TextView locationCountry;

  /**
   * Does no lookups: the caller supplies every view, and getRoot returns the root given first.
   */
  public ListingItemBigBinding(ConstraintLayout rootView, ImageView locationImage, TextView priceText, TextView cityText, TextView locationCountry) {
    this.rootView = rootView;
    this.locationImage = locationImage;
    this.priceText = priceText;
    this.cityText = cityText;
    this.locationCountry = locationCountry;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
