/*
 * Holds the views of a chat booking-request message row, all taken through the constructor. Seven
 * public fields are filled from only four view arguments, so several names point at the same view.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;

/**
 * View binding of adapter_chat_guest_booking_request_message: the views that ChatActionBinder,
 * GuestRequestMessageBinder, GuestRequestViewBinder read.
 */
public final class GuestRequestMessageBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final MaterialButton guestRequestActionButton;

  public final TextView description;

  public final TextView time;

  public final TextView guestRequestTime;

  public final MaterialButton button;

  public final TextView guestRequestDesc;

  public final TextView guestRequestSubject;

  public GuestRequestMessageBinding(ConstraintLayout rootView, MaterialButton guestRequestActionButton, TextView description, TextView time, TextView guestRequestTime) {
    this.rootView = rootView;
    this.guestRequestActionButton = guestRequestActionButton;
    this.description = description;
    this.time = time;
    this.guestRequestTime = guestRequestTime;
    // These three fields are aliases, not separate views: button is guestRequestActionButton,
    // guestRequestDesc is description, and guestRequestSubject is time. Changing text through
    // guestRequestSubject therefore changes time, while guestRequestTime stays a distinct view.
    this.button = guestRequestActionButton;
    this.guestRequestDesc = description;
    this.guestRequestSubject = time;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
