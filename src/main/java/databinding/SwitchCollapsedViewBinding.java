/*
 * Holds the collapsed switch card's views under a ConstraintLayout root: two image views, two
 * image lists with pager indicators, and text views for types, titles, dates, guest info, ratings,
 * prices, travel times and two buttons. The 30-argument constructor stores each view as given, in
 * parameter order. Getters then expose many of these views under other names, several pointing at
 * one field. Each getter only returns its field and does no other work.
 */
package databinding;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.imageview.ShapeableImageView;
import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

/**
 * View binding of view_switch_collapsed_2023: the views that SwitchView2023 reads.
 */
public final class SwitchCollapsedViewBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * adapterImageView, adapterImageView2, bgView, bgView2, discount, discountValue, promoCode and
   * reviewsCount have no getter alias, so they are reached only through their fields.
   */
  public final ShapeableImageView adapterImageView;

  public final ShapeableImageView adapterImageView2;

  public final TextView apartmentPrice;

  /**
   * A ConstraintLayout kept apart from rootView: getRoot returns rootView, while getSwitchLayout
   * returns this field.
   */
  public final ConstraintLayout root;

  public final TextView apartmentType;

  public final TextView apartmentType2;

  public final View bgView;

  public final View bgView2;

  public final TextView dates;

  public final TextView dates2;

  public final TextView discount;

  public final TextView discountValue;

  public final TextView drivingTitle;

  public final TextView guestInfo;

  public final TextView guestInfo2;

  public final RecyclerView images;

  public final RecyclerView images2;

  public final TextView itemTitle;

  public final TextView itemTitle2;

  public final TextView price;

  public final TextView promoCode;

  public final TextView rating;

  public final TextView rating2;

  public final TextView reviewsCount;

  public final TextView switchButton;

  public final TextView switchCollapsedButton;

  public final ScrollingPagerIndicator sPager;

  public final ScrollingPagerIndicator sPager2;

  public final TextView walkingTitle;

  /**
   * After the root come 29 views, many of the same type, and argument order is the only thing
   * tying each view to its field. Swapping two TextView arguments compiles and silently mislabels
   * both.
   */
  public SwitchCollapsedViewBinding(ConstraintLayout rootView, ShapeableImageView adapterImageView, ShapeableImageView adapterImageView2, TextView apartmentPrice, ConstraintLayout root, TextView apartmentType, TextView apartmentType2, View bgView, View bgView2, TextView dates, TextView dates2, TextView discount, TextView discountValue, TextView drivingTitle, TextView guestInfo, TextView guestInfo2, RecyclerView images, RecyclerView images2, TextView itemTitle, TextView itemTitle2, TextView price, TextView promoCode, TextView rating, TextView rating2, TextView reviewsCount, TextView switchButton, TextView switchCollapsedButton, ScrollingPagerIndicator sPager, ScrollingPagerIndicator sPager2, TextView walkingTitle) {
    this.rootView = rootView;
    this.adapterImageView = adapterImageView;
    this.adapterImageView2 = adapterImageView2;
    this.apartmentPrice = apartmentPrice;
    this.root = root;
    this.apartmentType = apartmentType;
    this.apartmentType2 = apartmentType2;
    this.bgView = bgView;
    this.bgView2 = bgView2;
    this.dates = dates;
    this.dates2 = dates2;
    this.discount = discount;
    this.discountValue = discountValue;
    this.drivingTitle = drivingTitle;
    this.guestInfo = guestInfo;
    this.guestInfo2 = guestInfo2;
    this.images = images;
    this.images2 = images2;
    this.itemTitle = itemTitle;
    this.itemTitle2 = itemTitle2;
    this.price = price;
    this.promoCode = promoCode;
    this.rating = rating;
    this.rating2 = rating2;
    this.reviewsCount = reviewsCount;
    this.switchButton = switchButton;
    this.switchCollapsedButton = switchCollapsedButton;
    this.sPager = sPager;
    this.sPager2 = sPager2;
    this.walkingTitle = walkingTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /** root, images and images2 under the names ViewClickHandler reads when the switch expands. */
  public ConstraintLayout getSwitchLayout() {
    return root;
  }

  /**
   * images is returned by getFirstRecyclerView, getFirstList and getFirstPhotos, and images2 by
   * the three matching second getters. All three names in each set give the same RecyclerView.
   */
  public RecyclerView getFirstRecyclerView() {
    return images;
  }

  public RecyclerView getSecondRecyclerView() {
    return images2;
  }

  public RecyclerView getFirstList() {
    return images;
  }

  public RecyclerView getSecondList() {
    return images2;
  }

  /** The views under the names SwitchItemBinder reads: first/last apartment, prices, travel times; firstClickable
   * collapses the switch (ViewClickListener 16 hides switchButton), secondClickable expands it (ViewClickHandler 14). */
  public TextView getFirstTitle() {
    return itemTitle;
  }

  public TextView getLastTitle() {
    return itemTitle2;
  }

  public RecyclerView getFirstPhotos() {
    return images;
  }

  public RecyclerView getSecondPhotos() {
    return images2;
  }

  /**
   * Both indicators are returned as stored; nothing in this class attaches either one to a list.
   */
  public ScrollingPagerIndicator getViewIndicatorScroll() {
    return sPager;
  }

  public ScrollingPagerIndicator getViewIndicatorScroll2() {
    return sPager2;
  }

  public TextView getFirstSummary() {
    return guestInfo;
  }

  public TextView getSecondSummary() {
    return guestInfo2;
  }

  /**
   * Base and total price come from two different fields, apartmentPrice and price.
   */
  public TextView getBasePrice() {
    return apartmentPrice;
  }

  public TextView getTotalPrice() {
    return price;
  }

  public TextView getFirstType() {
    return apartmentType;
  }

  public TextView getSecondType() {
    return apartmentType2;
  }

  public TextView getFirstRating() {
    return rating;
  }

  public TextView getSecondRating() {
    return rating2;
  }

  public TextView getFirstClickable() {
    return switchButton;
  }

  public TextView getSecondClickable() {
    return switchCollapsedButton;
  }

  /**
   * drivingTitle and walkingTitle are views, so these getters return the labels, not time values.
   */
  public TextView getDrivingTime() {
    return drivingTitle;
  }

  public TextView getWalkingTime() {
    return walkingTitle;
  }

  public TextView getFirstDates() {
    return dates;
  }

  public TextView getSecondDates() {
    return dates2;
  }
}
