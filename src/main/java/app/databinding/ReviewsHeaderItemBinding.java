package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of adapter_reviews_header_2023: the views that ReviewsHeaderBinding builds and
 * ReviewSummaryBinder writes (the rating and the review count).
 */
public final class ReviewsHeaderItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView ratingText;

  public final TextView reviewCountText;

  public ReviewsHeaderItemBinding(TextView ratingText, TextView reviewCountText, ConstraintLayout rootView) {
    this.ratingText = ratingText;
    this.reviewCountText = reviewCountText;
    this.rootView = rootView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
