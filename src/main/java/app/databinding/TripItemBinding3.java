/*
 * Holds the trip itinerary header: status, accept and decline buttons, check-in and check-out
 * times and dates, a description, a reservation code, a timer, an image, a map with an overlay,
 * and two groups. The constructor stores eighteen arguments, then fills nine more fields as second
 * names for views already stored, so readers using either naming reach the same objects.
 * tripItineraryDetailsStatus is the one argument kept only under another name.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;
import org.osmdroid.views.MapView;

/**
 * View binding of adapter_trip_itinerary_header: the views that ChatAcceptDeclineBinder,
 * TripAcceptBinder, TripItineraryHeaderInflater read.
 */
public final class TripItemBinding3 implements ViewBinding {
  private final ConstraintLayout rootView;

  public final MaterialButton apartmentStatus;

  public final Button tripItineraryAccept;

  public final TextView tripItineraryCheckInTime;

  public final TextView tripItineraryCheckInValue;

  public final TextView tripItineraryCheckOutTime;

  public final TextView tripItineraryCheckOutValue;

  public final MaterialButton declineButton;

  public final TextView tripItineraryDescription;

  /** trip_itinerary_accept: the host's accept (ChatAcceptDeclineBinder), whose progress TripItineraryPayloadBinder binds. */
  public final Button acceptButton;

  public final Group tripItineraryGroup;

  public final ImageView tripItineraryImage;

  /**
   * mapView, editView and tripItineraryMap are one MapView object, so any setting or listener
   * applied through one shows through the other two.
   */
  public final MapView mapView;

  public final Group tripItineraryPendingHostGroup;

  public final TextView tripItineraryReservationCode;

  public final TextView tripItineraryTimer;

  /**
   * tripItineraryAccept2 is a TextView distinct from tripItineraryAccept, the Button. It is the
   * view exposed as tripItineraryTitle.
   */
  public final TextView tripItineraryAccept2;

  public final View tripMapOverlay;

  public final MapView editView;

  // The views under the names TripItineraryPayloadBinder reads (ids of adapter_trip_itinerary_header).
  /** trip_itinerary_details_status: the trip's itinerary status. */
  public final MaterialButton tripItineraryStatus;

  /** trip_itinerary_title. */
  public final TextView tripItineraryTitle;

  /** trip_itinerary_description: the listing's name. */
  public final TextView tripItineraryListingName;

  /** trip_itinerary_check_in_value / trip_itinerary_check_out_value: the stay's first and last day. */
  public final TextView tripItineraryStartDate;

  public final TextView tripItineraryEndDate;

  /** trip_itinerary_check_in_time / trip_itinerary_check_out_time: "check in after", "check out until". */
  public final TextView tripItineraryCheckIn;

  public final TextView tripItineraryCheckOut;

  public final MapView tripItineraryMap;

  /**
   * Eighteen positional arguments with repeated types: eight TextView, three MaterialButton and
   * two Group. The compiler cannot catch swaps within a type, so callers must keep this order.
   */
  public TripItemBinding3(ConstraintLayout rootView, MaterialButton apartmentStatus, Button tripItineraryAccept, TextView tripItineraryCheckInTime, TextView tripItineraryCheckInValue, TextView tripItineraryCheckOutTime, TextView tripItineraryCheckOutValue, MaterialButton declineButton, TextView tripItineraryDescription, MaterialButton tripItineraryDetailsStatus, Group tripItineraryGroup, ImageView tripItineraryImage, MapView mapView, Group tripItineraryPendingHostGroup, TextView tripItineraryReservationCode, TextView tripItineraryTimer, TextView tripItineraryAccept2, View tripMapOverlay) {
    this.rootView = rootView;
    this.apartmentStatus = apartmentStatus;
    this.tripItineraryAccept = tripItineraryAccept;
    this.tripItineraryCheckInTime = tripItineraryCheckInTime;
    this.tripItineraryCheckInValue = tripItineraryCheckInValue;
    this.tripItineraryCheckOutTime = tripItineraryCheckOutTime;
    this.tripItineraryCheckOutValue = tripItineraryCheckOutValue;
    this.declineButton = declineButton;
    this.tripItineraryDescription = tripItineraryDescription;
    this.acceptButton = tripItineraryAccept;
    this.tripItineraryGroup = tripItineraryGroup;
    this.tripItineraryImage = tripItineraryImage;
    this.mapView = mapView;
    this.tripItineraryPendingHostGroup = tripItineraryPendingHostGroup;
    this.tripItineraryReservationCode = tripItineraryReservationCode;
    this.tripItineraryTimer = tripItineraryTimer;
    this.tripItineraryAccept2 = tripItineraryAccept2;
    this.tripMapOverlay = tripMapOverlay;
    this.editView = mapView;
    // tripItineraryDetailsStatus is stored only here, as tripItineraryStatus. apartmentStatus is a
    // separate MaterialButton, so a status set on one leaves the other unchanged.
    this.tripItineraryStatus = tripItineraryDetailsStatus;
    // From here on, each field reuses a view stored above. The title is tripItineraryAccept2, the
    // listing name is the description, the start and end dates are the check-in and check-out
    // values, and check-in and check-out are the time texts. Writing through
    // tripItineraryStartDate, for example, overwrites what tripItineraryCheckInValue shows.
    this.tripItineraryTitle = tripItineraryAccept2;
    this.tripItineraryListingName = tripItineraryDescription;
    this.tripItineraryStartDate = tripItineraryCheckInValue;
    this.tripItineraryEndDate = tripItineraryCheckOutValue;
    this.tripItineraryCheckIn = tripItineraryCheckInTime;
    this.tripItineraryCheckOut = tripItineraryCheckOutTime;
    this.tripItineraryMap = mapView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
