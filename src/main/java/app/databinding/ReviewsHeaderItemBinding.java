package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of adapter_reviews_header_2023: the views that ReviewsHeaderBinding reads.
 */
public final class ReviewsHeaderItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView rating;

  public final TextView title;

  public ReviewsHeaderItemBinding(TextView rating, TextView title, ConstraintLayout rootView) {
    this.rating = rating;
    this.title = title;
    this.rootView = rootView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
