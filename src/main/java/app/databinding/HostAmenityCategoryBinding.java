package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of adapter_host_amenity_category: the views that HostAmenityCategoryInflater reads.
 */
public final class HostAmenityCategoryBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView image;

  public final TextView category;

  public HostAmenityCategoryBinding(ConstraintLayout rootView, ImageView image, TextView category) {
    this.rootView = rootView;
    this.image = image;
    this.category = category;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /** The category's name and icon under the names AmenitiesCategoryDelegate gives them. */
  public TextView getCategoryName() {
    return category;
  }

  public ImageView getCategoryIcon() {
    return image;
  }
}
