/*
 * Stores the views of one review card: two ViewUserInfo2023 user-info views, two
 * ExpandableTextView messages, two continue-reading TextViews, a RatingView, a flag ImageView and
 * a validation TextView. The constructor assigns every argument to the field of the same name, and
 * getRoot returns the outer ConstraintLayout. No field is an alias of another.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import io.galrerio.rentals.refactor.ui.view.ExpandableTextView;
import io.galrerio.rentals.refactor.ui.view.RatingView;
import io.galrerio.rentals.refactor.ui.view.ViewUserInfo2023;

/**
 * View binding of view_review_item_new_2023: the views that ReviewViewNew2023 reads.
 */
public final class ReviewItem2023Binding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView continueReading;

  public final TextView continuerReadingReplier;

  public final TextView expediaValidation;

  public final ImageView flagIcon;

  public final RatingView ratingView;

  public final ExpandableTextView replierMessage;

  public final ViewUserInfo2023 replierView;

  public final ExpandableTextView reviewMessagePublic;

  public final ViewUserInfo2023 reviewerView;

  /**
   * Ten arguments with repeated types (two ExpandableTextViews, two ViewUserInfo2023s, three
   * TextViews). An order slip between the replier and reviewer views therefore compiles, and it
   * only shows at runtime as swapped content.
   */
  public ReviewItem2023Binding(ConstraintLayout rootView, TextView continueReading, TextView continuerReadingReplier, TextView expediaValidation, ImageView flagIcon, RatingView ratingView, ExpandableTextView replierMessage, ViewUserInfo2023 replierView, ExpandableTextView reviewMessagePublic, ViewUserInfo2023 reviewerView) {
    this.rootView = rootView;
    this.continueReading = continueReading;
    this.continuerReadingReplier = continuerReadingReplier;
    this.expediaValidation = expediaValidation;
    this.flagIcon = flagIcon;
    this.ratingView = ratingView;
    this.replierMessage = replierMessage;
    this.replierView = replierView;
    this.reviewMessagePublic = reviewMessagePublic;
    this.reviewerView = reviewerView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
