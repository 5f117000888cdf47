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

  public final View apartRoot;

  public final MaterialButton dismissTrip;

  public final Group expiredBtnSection;

  public final Button actionButton;

  public final TextView apartmentName;

  public final ViewUserInfo host;

  public final TextView descriptionText;

  public final TextView titleText;

  public final MaterialButton tripDetailsImage;

  public final TextView endDate;

  public final TextView startDate;

  public final ImageView tripDetailsImage2;

  public final Button primaryAction;

  public final Button listingAction;

  public final Button secondaryAction;

  public final Button filterAction;

  public final ViewUserInfo hostView;

  public TripDetailsHeaderBinding(ConstraintLayout rootView, View apartRoot, MaterialButton dismissTrip, Group expiredBtnSection, Button actionButton, TextView apartmentName, ViewUserInfo host, TextView descriptionText, TextView titleText, MaterialButton tripDetailsImage, TextView endDate, TextView startDate, ImageView tripDetailsImage2) {
    this.rootView = rootView;
    this.apartRoot = apartRoot;
    this.dismissTrip = dismissTrip;
    this.expiredBtnSection = expiredBtnSection;
    this.actionButton = actionButton;
    this.apartmentName = apartmentName;
    this.host = host;
    this.descriptionText = descriptionText;
    this.titleText = titleText;
    this.tripDetailsImage = tripDetailsImage;
    this.endDate = endDate;
    this.startDate = startDate;
    this.tripDetailsImage2 = tripDetailsImage2;
    this.primaryAction = actionButton;
    this.listingAction = actionButton;
    this.secondaryAction = actionButton;
    this.filterAction = actionButton;
    this.hostView = host;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
