package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of review_summary: the views that ReviewSummaryBinder reads.
 */
public final class ReviewSummaryBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView ratingText;

  public final TextView reviewCountText;

  public ReviewSummaryBinding(ConstraintLayout rootView, TextView ratingText, TextView reviewCountText) {
    this.rootView = rootView;
    this.ratingText = ratingText;
    this.reviewCountText = reviewCountText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
