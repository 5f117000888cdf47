/*
 * Holds the views of the small apartment card and exposes three of its TextViews under two names
 * each. The constructor stores every resolved view once, then points name, details and type at the
 * same objects as itemTitle, guestInfo and apartmentType, so a write through either name changes
 * one on-screen view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * View binding of view_apartment_small_2023: the views that ApartmentViewSmall2023 reads.
 */
public final class ApartmentViewSmall2023Binding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ShapeableImageView adapterImageView;

  public final ConstraintLayout layout;

  public final TextView apartmentType;

  public final TextView discount;

  public final TextView guestInfo;

  public final TextView itemTitle;

  public final TextView price;

  public final ImageView ratingStar;

  public final TextView ratingValue;

  /** The names ListingResultItemBinder reads: item_title, guest_info (the summary), apartment_type. */
  public final TextView name;

  /**
   * Same TextView as guestInfo; it is set in the constructor, not passed separately.
   */
  public final TextView details;

  public final TextView type;

  public ApartmentViewSmall2023Binding(ConstraintLayout rootView, ShapeableImageView adapterImageView, ConstraintLayout layout, TextView apartmentType, TextView discount, TextView guestInfo, TextView itemTitle, TextView price, ImageView ratingStar, TextView ratingValue) {
    this.rootView = rootView;
    this.adapterImageView = adapterImageView;
    this.layout = layout;
    this.apartmentType = apartmentType;
    this.discount = discount;
    this.guestInfo = guestInfo;
    this.itemTitle = itemTitle;
    this.price = price;
    this.ratingStar = ratingStar;
    this.ratingValue = ratingValue;
    // These three assignments reuse constructor arguments already stored above, so no extra view
    // is created or looked up.
    this.name = itemTitle;
    this.details = guestInfo;
    this.type = apartmentType;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
