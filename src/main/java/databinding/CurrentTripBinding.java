/*
 * Holds fixed references to the views of one current-trip layout so callers reach them as typed
 * fields instead of through id lookups. The constructor is the only way to build it: it stores
 * each view as passed and checks none of them for null.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of view_trip_current: the views that CurrentTripView reads.
 */
public final class CurrentTripBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final TextView tripApartment;

  public final CardView tripContainer;

  public final TextView tripTitle;

  public final TextView tripStartDate;

  public final TextView tripEndDate;

  public final ImageView tripImage;

  public CurrentTripBinding(FrameLayout rootView, TextView tripApartment, CardView tripContainer, TextView tripTitle, TextView tripStartDate, TextView tripEndDate, ImageView tripImage) {
    this.rootView = rootView;
    this.tripApartment = tripApartment;
    this.tripContainer = tripContainer;
    this.tripTitle = tripTitle;
    this.tripStartDate = tripStartDate;
    this.tripEndDate = tripEndDate;
    this.tripImage = tripImage;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}
