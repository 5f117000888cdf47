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

  public final TextView apartmentTitle;

  public final CardView currentTripCard;

  public final TextView itemTitle;

  public final TextView checkInValue;

  public final TextView checkOutValue;

  public final ImageView tripImage;

  public CurrentTripBinding(FrameLayout rootView, TextView apartmentTitle, CardView currentTripCard, TextView itemTitle, TextView checkInValue, TextView checkOutValue, ImageView tripImage) {
    this.rootView = rootView;
    this.apartmentTitle = apartmentTitle;
    this.currentTripCard = currentTripCard;
    this.itemTitle = itemTitle;
    this.checkInValue = checkInValue;
    this.checkOutValue = checkOutValue;
    this.tripImage = tripImage;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}
