/*
 * Holds direct references to the views of one apartment card so callers reach each child without
 * searching the hierarchy again. The constructor receives every view already resolved and stores
 * it in a final field, so the set is fixed once built. getRoot returns the ConstraintLayout that
 * contains them, which is the view a ViewBinding consumer adds to the screen.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

/**
 * View binding of view_apartment_2023: the views that ApartmentView2023 reads.
 */
public final class ApartmentViewBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Several fields here are typed only as View, so code reading them gets View methods and must
   * cast for anything more specific.
   */
  public final View adapterImageView;

  public final TextView apartmentPrice;

  public final View apartmentRating;

  public final View apartmentRatingDivider;

  public final View apartmentReviews;

  public final View apartmentType;

  public final ScrollingPagerIndicator viewIndicatorScroll;

  public final View discount;

  public final TextView discountValue;

  public final View guestInfo;

  public final RecyclerView images;

  public final TextView itemTitle;

  public final View priceNNight;

  public final View promoCode;

  public final ScrollingPagerIndicator viewIndicatorScroll2;

  /**
   * Assigns arguments to fields one to one with no null checks, so a null passed in stays null in
   * its field.
   */
  public ApartmentViewBinding(ConstraintLayout rootView, View adapterImageView, TextView apartmentPrice, View apartmentRating, View apartmentRatingDivider, View apartmentReviews, View apartmentType, ScrollingPagerIndicator viewIndicatorScroll, View discount, TextView discountValue, View guestInfo, RecyclerView images, TextView itemTitle, View priceNNight, View promoCode, ScrollingPagerIndicator viewIndicatorScroll2) {
    this.rootView = rootView;
    this.adapterImageView = adapterImageView;
    this.apartmentPrice = apartmentPrice;
    this.apartmentRating = apartmentRating;
    this.apartmentRatingDivider = apartmentRatingDivider;
    this.apartmentReviews = apartmentReviews;
    this.apartmentType = apartmentType;
    this.viewIndicatorScroll = viewIndicatorScroll;
    this.discount = discount;
    this.discountValue = discountValue;
    this.guestInfo = guestInfo;
    this.images = images;
    this.itemTitle = itemTitle;
    this.priceNNight = priceNNight;
    this.promoCode = promoCode;
    this.viewIndicatorScroll2 = viewIndicatorScroll2;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
