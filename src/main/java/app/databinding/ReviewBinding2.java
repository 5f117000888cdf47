/*
 * View binding that pairs a ConstraintLayout root with the review view it contains. The
 * constructor takes both, and getRoot returns the root.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import io.galrerio.rentals.refactor.ui.view.ReviewViewNew2023;

public final class ReviewBinding2 implements androidx.viewbinding.ViewBinding {
  public final ConstraintLayout rootView;

  public final ReviewViewNew2023 reviewView;

  public ReviewBinding2(ConstraintLayout rootView,
      ReviewViewNew2023 reviewView) {
    this.rootView = rootView;
    this.reviewView = reviewView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
