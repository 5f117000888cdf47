package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;
import io.galrerio.rentals.refactor.ui.view.ViewUserInfo;

/**
 * View binding of adapter_trip_details_header: the views that DelegateClickListener2,
 * TripDetailsBinder, TripDetailsDelegate, TripDetailsHeaderInflater read.
 */
public final class TripDetailsHeaderBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /** The listing part of the header (opens the listing). */
  public final View apartRoot;

  public final MaterialButton dismissTrip;

  public final Group expiredBtnSection;

  public final Button findNewPlace;

  public final TextView footerDetailText;

  public final ViewUserInfo host;

  public final TextView descriptionText;

  public final TextView titleText;

  /** The trip's status (trip_details_canceled). */
  public final MaterialButton actionButton;

  public final TextView startDate;

  public final TextView endDate;

  public final ImageView tripDetailsImage;

  /** The header's taps under the names TripDetailsDelegate gives them. */
  public final Button primaryAction;

  public final TextView secondaryAction;

  public final MaterialButton listingAction;

  public final View filterAction;

  public final ViewUserInfo hostView;

  /** The row has no view of its own for the listing name: it shows in the title line. */
  public final TextView apartmentName;

  public TripDetailsHeaderBinding(ConstraintLayout rootView, View apartRoot, MaterialButton dismissTrip,
      Group expiredBtnSection, Button findNewPlace, TextView footerDetailText, ViewUserInfo host,
      TextView descriptionText, TextView titleText, MaterialButton actionButton, TextView startDate,
      TextView endDate, ImageView tripDetailsImage) {
    this.rootView = rootView;
    this.apartRoot = apartRoot;
    this.dismissTrip = dismissTrip;
    this.expiredBtnSection = expiredBtnSection;
    this.findNewPlace = findNewPlace;
    this.footerDetailText = footerDetailText;
    this.host = host;
    this.descriptionText = descriptionText;
    this.titleText = titleText;
    this.actionButton = actionButton;
    this.startDate = startDate;
    this.endDate = endDate;
    this.tripDetailsImage = tripDetailsImage;
    this.primaryAction = findNewPlace;
    this.secondaryAction = footerDetailText;
    this.listingAction = dismissTrip;
    this.filterAction = apartRoot;
    this.hostView = host;
    this.apartmentName = titleText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
