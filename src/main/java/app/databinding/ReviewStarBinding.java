/*
 * Holds a star-rating row: a name label and five CheckBoxes used as stars, inside an inner layout.
 * rootLayout is set from the same argument as layout, so both fields name one ConstraintLayout.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of view_trip_review_star: the views that ReviewStarView reads.
 */
public final class ReviewStarBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView name;

  public final ConstraintLayout layout;

  /**
   * Five separate CheckBox fields rather than an array, so code that counts or sets the rating has
   * to address star1 through star5 one by one.
   */
  public final CheckBox star1;

  public final CheckBox star2;

  public final CheckBox star3;

  public final CheckBox star4;

  public final CheckBox star5;

  public final ConstraintLayout rootLayout;

  public ReviewStarBinding(ConstraintLayout rootView, TextView name, ConstraintLayout layout, CheckBox star1, CheckBox star2, CheckBox star3, CheckBox star4, CheckBox star5) {
    this.rootView = rootView;
    this.name = name;
    this.layout = layout;
    this.star1 = star1;
    this.star2 = star2;
    this.star3 = star3;
    this.star4 = star4;
    this.star5 = star5;
    this.rootLayout = layout;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
