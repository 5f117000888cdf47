package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of amenities_category: the views that AmenitiesCategoryDelegate reads.
 */
public final class AmenitiesCategoryBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView categoryName;

  public final ImageView categoryIcon;

  public AmenitiesCategoryBinding(ConstraintLayout rootView, TextView categoryName, ImageView categoryIcon) {
    this.rootView = rootView;
    this.categoryName = categoryName;
    this.categoryIcon = categoryIcon;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
