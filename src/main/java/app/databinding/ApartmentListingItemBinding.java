/*
 * Holds one listing card in a list: the title, info and total price texts, a discount value text,
 * and seven further child views. The constructor stores all of them as given.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of apartment_listing_item: the views that ApartmentListingDelegate reads.
 */
public final class ApartmentListingItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView apartmentTitle;

  public final TextView apartmentInfo;

  public final TextView totalPrice;

  /**
   * priceUsd and the six fields after it, up to discount, are typed only as View. Readers can
   * change their visibility or listeners but must cast them to set text.
   */
  public final View priceUsd;

  public final View apartmentType;

  public final View apartmentRating;

  public final View apartmentRatingDivider;

  public final View apartmentReviews;

  public final View promoCode;

  public final View discount;

  public final TextView discountValue;

  /**
   * All eleven child views come from the caller; nothing is looked up or checked, so a null
   * argument stays null in its field.
   */
  public ApartmentListingItemBinding(ConstraintLayout rootView, TextView apartmentTitle, TextView apartmentInfo, TextView totalPrice, View priceUsd, View apartmentType, View apartmentRating, View apartmentRatingDivider, View apartmentReviews, View promoCode, View discount, TextView discountValue) {
    this.rootView = rootView;
    this.apartmentTitle = apartmentTitle;
    this.apartmentInfo = apartmentInfo;
    this.totalPrice = totalPrice;
    this.priceUsd = priceUsd;
    this.apartmentType = apartmentType;
    this.apartmentRating = apartmentRating;
    this.apartmentRatingDivider = apartmentRatingDivider;
    this.apartmentReviews = apartmentReviews;
    this.promoCode = promoCode;
    this.discount = discount;
    this.discountValue = discountValue;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
