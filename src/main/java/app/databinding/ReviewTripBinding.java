package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of adapter_review_trip: the views that ReviewTripInflater, TripReviewBinder read.
 */
public final class ReviewTripBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView tripReviewMessagePublic;

  public final TextView country;

  public final TextView tripReviewDate;

  public final ImageView tripImage;

  public final TextView messagePrivate;

  public final TextView tripReviewMessagePrivateHeader;

  public final TextView messagePublic;

  public final TextView tripReviewTitle;

  public final TextView tripReviewMessagePrivate;

  public final TextView tripReviewCountry;

  public ReviewTripBinding(ConstraintLayout rootView, TextView tripReviewMessagePublic, TextView country, TextView tripReviewDate, ImageView tripImage, TextView messagePrivate, TextView tripReviewMessagePrivateHeader, TextView messagePublic, TextView tripReviewTitle) {
    this.rootView = rootView;
    this.tripReviewMessagePublic = tripReviewMessagePublic;
    this.country = country;
    this.tripReviewDate = tripReviewDate;
    this.tripImage = tripImage;
    this.messagePrivate = messagePrivate;
    this.tripReviewMessagePrivateHeader = tripReviewMessagePrivateHeader;
    this.messagePublic = messagePublic;
    this.tripReviewTitle = tripReviewTitle;
    this.tripReviewMessagePrivate = messagePrivate;
    this.tripReviewCountry = tripReviewTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
