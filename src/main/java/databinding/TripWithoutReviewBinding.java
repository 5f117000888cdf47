/*
 * Holds the views of a trip row that is waiting for a review, and exposes the same objects a
 * second time under other names for other binders. The constructor fills the second set of names
 * from the first, so both sets always point to the same views. The class has no `inflate` or
 * `bind`, so callers supply every view.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of adapter_trip_without_review: the views that TripWithoutReviewInflater reads.
 */
public final class TripWithoutReviewBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Button leaveReview;

  public final TextView reviewDescription;

  public final TextView reviewItemTitle;

  public final ImageView reviewTripImage;

  public final ConstraintLayout layout;

  /** The same views under the names AccountTypeBinder (TripDetailsBinding) and TripDetailsBinder2 read. */
  public final Button payButton;

  public final ConstraintLayout cancelButton;

  public final TextView tripTitle;

  public final TextView tripSubtitle;

  public TripWithoutReviewBinding(ConstraintLayout rootView, Button leaveReview, TextView reviewDescription, TextView reviewItemTitle, ImageView reviewTripImage, ConstraintLayout layout) {
    this.rootView = rootView;
    this.leaveReview = leaveReview;
    this.reviewDescription = reviewDescription;
    this.reviewItemTitle = reviewItemTitle;
    this.reviewTripImage = reviewTripImage;
    this.layout = layout;
    // `payButton` is `leaveReview`, `cancelButton` is `layout`, `tripTitle` is `reviewItemTitle`
    // and `tripSubtitle` is `reviewDescription`. A click listener or text set through one name
    // replaces the one set through its pair.
    this.payButton = leaveReview;
    this.cancelButton = layout;
    this.tripTitle = reviewItemTitle;
    this.tripSubtitle = reviewDescription;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
