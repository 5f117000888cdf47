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

  /** trip_review_rate: the review's score. */
  public final TextView tripReviewScore;

  // Views in ReviewTripInflater's order: apartment_name, country, date_text, trip_image, the private message and its
  // header, the public message, trip_review_rate; each under the names TripReviewBinder reads.
  public ReviewTripBinding(ConstraintLayout rootView, TextView apartmentName, TextView country, TextView dateText, ImageView tripImage, TextView messagePrivate, TextView messagePrivateHeader, TextView messagePublic, TextView reviewRate) {
    this.rootView = rootView;
    this.tripReviewMessagePublic = messagePublic;
    this.country = country;
    this.tripReviewDate = dateText;
    this.tripImage = tripImage;
    this.messagePrivate = messagePrivate;
    this.tripReviewMessagePrivateHeader = messagePrivateHeader;
    this.messagePublic = messagePublic;
    this.tripReviewTitle = apartmentName;
    this.tripReviewMessagePrivate = messagePrivate;
    this.tripReviewCountry = country;
    this.tripReviewScore = reviewRate;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
