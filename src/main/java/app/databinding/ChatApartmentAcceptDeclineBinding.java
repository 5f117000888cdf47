/*
 * Holds the accept and decline reservation buttons of an inbox booking-request item and exposes
 * each under a second, shorter name.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;

/**
 * View binding of adapter_apartment_inbox_request_booking_item: the views that
 * AcceptDeclineBinder, AcceptReservationButtonStyler, BookingRequestItemInflater,
 * ChatAcceptDeclineBinder2 read.
 */
public final class ChatApartmentAcceptDeclineBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Button acceptReservationBtn;

  /**
   * Decline is a MaterialButton while accept is a plain Button, so MaterialButton calls work on
   * decline without a cast.
   */
  public final MaterialButton declineReservationBtn;

  /** The two buttons under the names ChatAcceptDeclineBinder2 reads. */
  public final Button accept;

  public final MaterialButton decline;

  /**
   * accept and decline receive the same two arguments, so they alias the long-named fields.
   */
  public ChatApartmentAcceptDeclineBinding(ConstraintLayout rootView, Button acceptReservationBtn, MaterialButton declineReservationBtn) {
    this.rootView = rootView;
    this.acceptReservationBtn = acceptReservationBtn;
    this.declineReservationBtn = declineReservationBtn;
    this.accept = acceptReservationBtn;
    this.decline = declineReservationBtn;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
