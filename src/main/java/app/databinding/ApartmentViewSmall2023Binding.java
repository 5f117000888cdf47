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

  public final TextView ratingValue;

  public final TextView guestInfo;

  public final TextView itemTitle;

  public final TextView text;

  public final ImageView ratingStar;

  public final TextView ratingValue2;

  public ApartmentViewSmall2023Binding(ConstraintLayout rootView, ShapeableImageView adapterImageView, ConstraintLayout layout, TextView apartmentType, TextView ratingValue, TextView guestInfo, TextView itemTitle, TextView text, ImageView ratingStar, TextView ratingValue2) {
    this.rootView = rootView;
    this.adapterImageView = adapterImageView;
    this.layout = layout;
    this.apartmentType = apartmentType;
    this.ratingValue = ratingValue;
    this.guestInfo = guestInfo;
    this.itemTitle = itemTitle;
    this.text = text;
    this.ratingStar = ratingStar;
    this.ratingValue2 = ratingValue2;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
