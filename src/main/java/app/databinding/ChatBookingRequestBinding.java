/*
 * Holds the views of a chat booking request: request text, subject, time, description, guest image
 * and the host's accept and decline controls, alongside a ConstraintLayout Group. The constructor
 * stores each resolved view in a final field, and getRoot returns the root ConstraintLayout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import io.galrerio.rentals.refactor.ui.view.ExpandableTextView;

/**
 * View binding of chat_booking_request: the views that BookingRequestBinder,
 * CancelCountdownAction, ChatBookingRequestViewFactory, HideHostRequestDescription,
 * HostAcceptButtonHider, HostBookingRequestBinder, HostBookingRequestDelegate,
 * HostDeclineButtonBinder read.
 */
public final class ChatBookingRequestBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView requestText;

  /**
   * A ConstraintLayout Group sets visibility for all the views it references at once, so hiding it
   * hides its members together.
   */
  public final Group hostRequestBtnGroup;

  /**
   * Both host reservation controls are typed as ExpandableTextView, not Button, so callers use
   * that view's API on them.
   */
  public final ExpandableTextView hostAcceptReservationBtn;

  public final ExpandableTextView hostRequestDesc;

  public final ExpandableTextView hostDeclineReservationBtn;

  public final TextView hostRequestSubject;

  public final TextView hostRequestTime;

  public final ImageView guestImageUserLogo;

  public ChatBookingRequestBinding(ConstraintLayout rootView, TextView requestText, Group hostRequestBtnGroup, ExpandableTextView hostAcceptReservationBtn, ExpandableTextView hostRequestDesc, ExpandableTextView hostDeclineReservationBtn, TextView hostRequestSubject, TextView hostRequestTime, ImageView guestImageUserLogo) {
    this.rootView = rootView;
    this.requestText = requestText;
    this.hostRequestBtnGroup = hostRequestBtnGroup;
    this.hostAcceptReservationBtn = hostAcceptReservationBtn;
    this.hostRequestDesc = hostRequestDesc;
    this.hostDeclineReservationBtn = hostDeclineReservationBtn;
    this.hostRequestSubject = hostRequestSubject;
    this.hostRequestTime = hostRequestTime;
    this.guestImageUserLogo = guestImageUserLogo;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
