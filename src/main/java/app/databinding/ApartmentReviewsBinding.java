/*
 * Holds the reviews block: an inner ConstraintLayout, the rating text, the reviews RecyclerView
 * and two show-more links.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of adapter_apartment_details_reviews2023: the views that ApartmentReviewsInflater2
 * reads.
 */
public final class ApartmentReviewsBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ConstraintLayout constraint;

  public final TextView ratingText;

  public final RecyclerView reviewsList;

  public final TextView showMore;

  public final TextView showMore2;

  /**
   * ratingButton is not a separate view; the constructor sets it to ratingText.
   */
  public final TextView ratingButton;

  /** The "show all reviews" link, read by RatingReviewBinder. */
  public final TextView reviewButton;

  /**
   * Takes six views and derives ratingButton and reviewButton as second names for ratingText and
   * showMore. showMore2 gets no second name.
   */
  public ApartmentReviewsBinding(ConstraintLayout rootView, ConstraintLayout constraint, TextView ratingText, RecyclerView reviewsList, TextView showMore, TextView showMore2) {
    this.rootView = rootView;
    this.constraint = constraint;
    this.ratingText = ratingText;
    this.reviewsList = reviewsList;
    this.showMore = showMore;
    this.showMore2 = showMore2;
    this.ratingButton = ratingText;
    this.reviewButton = showMore;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
