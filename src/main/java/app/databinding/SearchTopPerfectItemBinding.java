/*
 * Holds the views of one top-search listing card: country, name, price, image and a root layout,
 * each fixed at construction. Readers take the fields directly, and getRoot returns rootView.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of adapter_search_top_perfect_item: the views that ListingItemBinder2,
 * ListingItemBinder3, SearchTopPerfectBinder read.
 */
public final class SearchTopPerfectItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView locationCountry;

  public final ImageView locationImage;

  public final TextView locationName;

  public final TextView locationPrice;

  public final ConstraintLayout rootLayout;

  public final ConstraintLayout likeButton;

  public SearchTopPerfectItemBinding(ConstraintLayout rootView, TextView locationCountry, ImageView locationImage, TextView locationName, TextView locationPrice, ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.locationCountry = locationCountry;
    this.locationImage = locationImage;
    this.locationName = locationName;
    this.locationPrice = locationPrice;
    this.rootLayout = rootLayout;
    // likeButton is not a separate view; it refers to the same object as rootLayout. A click
    // listener set through likeButton therefore lands on rootLayout and replaces any listener set
    // there, and the reverse.
    this.likeButton = rootLayout;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
