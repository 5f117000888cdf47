/*
 * Holds a trip card: the CardView root and card, a title text, a canceled button, an image and a
 * dates text. Six more fields and one getter reuse those same views under other names, so readers
 * with different naming share one set of views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;

/**
 * View binding of adapter_trip: the views that ItineraryTimeListener, TripCardBinder,
 * TripDetailsBinder2, TripItemBinder, TripItemViewBinder, TripItineraryPayloadBinder read.
 */
public final class TripItemBinding implements ViewBinding {
  private final CardView rootView;

  public final CardView card;

  public final TextView tripItineraryTitle;

  public final MaterialButton tripCanceled;

  public final ImageView tripImage;

  public final TextView tripTitle;

  public final TextView tripItineraryStatus;

  public final TextView tripItineraryGroup;

  public final TextView tripItineraryPendingHostGroup;

  public final ImageView tripItineraryImage;

  public final TextView tripSubtitle;

  public final TextView tripDates;

  public TripItemBinding(CardView rootView, CardView card, TextView tripItineraryTitle, MaterialButton tripCanceled, ImageView tripImage, TextView tripDates) {
    this.rootView = rootView;
    this.card = card;
    this.tripItineraryTitle = tripItineraryTitle;
    this.tripCanceled = tripCanceled;
    this.tripImage = tripImage;
    // tripTitle, tripItineraryStatus, tripItineraryGroup and tripItineraryPendingHostGroup all
    // point at the tripItineraryTitle view. Setting text or visibility through one changes what
    // the others show; hiding tripItineraryGroup, for example, hides the title.
    this.tripTitle = tripItineraryTitle;
    this.tripDates = tripDates;
    this.tripItineraryStatus = tripItineraryTitle;
    this.tripItineraryGroup = tripItineraryTitle;
    this.tripItineraryPendingHostGroup = tripItineraryTitle;
    // tripItineraryImage is tripImage and tripSubtitle is tripDates: the same objects under second
    // names.
    this.tripItineraryImage = tripImage;
    this.tripSubtitle = tripDates;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }
  /**
   * Returns tripImage, the same view as tripItineraryImage.
   */
  public ImageView getReviewTripImage() { return tripImage; }
}
