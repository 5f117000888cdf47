/*
 * Holds a trip review card: star ratings, public and private message texts, reviewer and replier
 * info, a reply button and the replier's message. The constructor stores fifteen arguments, then
 * sets five more fields as second names of views already passed. Two binders with different naming
 * therefore read and write the same objects.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import io.galrerio.rentals.refactor.ui.view.ViewUserInfo;
import io.galrerio.rentals.refactor.ui.view.trip.ReviewStarView;

/**
 * View binding of adapter_review_rating_trip: the views that TripReviewBinder2,
 * TripReviewRatingBinding read.
 */
public final class TripReviewBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ReviewStarView locationRating;

  public final ReviewStarView comfort;

  public final ReviewStarView communication;

  public final ReviewStarView facilities;

  public final ReviewStarView location;

  public final TextView replierMessage;

  public final ViewUserInfo replier;

  public final TextView tripReviewMessagePrivate;

  public final TextView tripReviewMessagePrivateHeader;

  public final TextView tripReviewMessagePublic;

  public final ReviewStarView tripReviewExpectation;

  public final Button tripReviewReply;

  public final ViewUserInfo reviewer;

  public final ReviewStarView valueRating;

  public final ReviewStarView cleanRating;

  public final ReviewStarView comfortRating;

  public final ReviewStarView communicationRating;

  public final ReviewStarView facilitiesRating;

  public final TextView tripReviewReplierMessage;

  /**
   * There are seven ReviewStarView and two ViewUserInfo arguments. Types alone cannot catch swaps
   * among them, so the order must hold, or a rating lands in another category's stars.
   */
  public TripReviewBinding(ConstraintLayout rootView, ReviewStarView locationRating, ReviewStarView comfort, ReviewStarView communication, ReviewStarView facilities, ReviewStarView location, TextView replierMessage, ViewUserInfo replier, TextView tripReviewMessagePrivate, TextView tripReviewMessagePrivateHeader, TextView tripReviewMessagePublic, ReviewStarView tripReviewExpectation, Button tripReviewReply, ViewUserInfo reviewer, ReviewStarView valueRating) {
    this.rootView = rootView;
    this.locationRating = locationRating;
    this.comfort = comfort;
    this.communication = communication;
    this.facilities = facilities;
    this.location = location;
    this.replierMessage = replierMessage;
    this.replier = replier;
    this.tripReviewMessagePrivate = tripReviewMessagePrivate;
    this.tripReviewMessagePrivateHeader = tripReviewMessagePrivateHeader;
    this.tripReviewMessagePublic = tripReviewMessagePublic;
    this.tripReviewExpectation = tripReviewExpectation;
    this.tripReviewReply = tripReviewReply;
    this.reviewer = reviewer;
    this.valueRating = valueRating;
    // cleanRating is the view passed as locationRating, not location. A clean rating set here
    // shows in that view, and location stays a separate star view.
    this.cleanRating = locationRating;
    // comfortRating, communicationRating and facilitiesRating alias comfort, communication and
    // facilities one to one, so a value set through either name shows in the same view.
    this.comfortRating = comfort;
    this.communicationRating = communication;
    this.facilitiesRating = facilities;
    // tripReviewReplierMessage is replierMessage, so the reply text can be set through either
    // name.
    this.tripReviewReplierMessage = replierMessage;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
