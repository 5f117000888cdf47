/*
 * Bundles the header's root ConstraintLayout with its apartment image and two text views, one for
 * the city and one for the name. The constructor stores what it is given with no lookups or
 * checks, and getRoot returns that root unchanged.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of apartment_details_header: the views that ApartmentDetailsHeaderBinder,
 * ApartmentDetailsHeaderDelegate2 read.
 */
public final class ApartmentDetailsHeaderBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView selectApartmentImage;

  public final TextView cityText;

  public final TextView nameText;

  public ApartmentDetailsHeaderBinding(ConstraintLayout rootView, ImageView selectApartmentImage, TextView cityText, TextView nameText) {
    this.rootView = rootView;
    this.selectApartmentImage = selectApartmentImage;
    this.cityText = cityText;
    this.nameText = nameText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
