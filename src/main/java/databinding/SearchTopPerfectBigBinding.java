/*
 * Holds a large top-listing row's views under a ConstraintLayout root, some under two names. The
 * constructor takes six views and fills nine fields: itemLayout, priceText and cityText are set to
 * rootView2, price and locationName. Writes through either name reach one view.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of adapter_search_top_perfect_big: the views that SearchTopPerfectBigViewBinder
 * reads.
 */
public final class SearchTopPerfectBigBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView locationCountry;

  public final ImageView locationImage;

  public final TextView locationName;

  public final TextView price;

  public final ConstraintLayout rootView2;

  /** The row's root, under the name ListingItemBigDelegate reads. */
  public final ConstraintLayout itemLayout;

  /** price and locationName under the names ListingItemBigBinder reads. */
  public final TextView priceText;

  public final TextView cityText;

  /**
   * The aliases are copied from the parameters, not looked up, so passing a different rootView2
   * moves itemLayout with it.
   */
  public SearchTopPerfectBigBinding(ConstraintLayout rootView, TextView locationCountry, ImageView locationImage, TextView locationName, TextView price, ConstraintLayout rootView2) {
    this.rootView = rootView;
    this.locationCountry = locationCountry;
    this.locationImage = locationImage;
    this.locationName = locationName;
    this.price = price;
    this.rootView2 = rootView2;
    this.itemLayout = rootView2;
    this.priceText = price;
    this.cityText = locationName;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
