/*
 * Holds the switch row of the inbox. It covers the check-in, check-out and guest count selectors,
 * the first and last listings with their containers, the host name and join date, two logos and
 * the trip title. The constructor takes fourteen views and derives six more fields from them, so
 * several names point at one view.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import io.galrerio.rentals.refactor.ui.view.SelectBreakdownPriceView;
import io.galrerio.rentals.refactor.ui.view.apartment.ApartmentBreakdownPriceViewNew;

/**
 * View binding of adapter_apartment_inbox_switch: the views that ApartmentInboxSwitchInflater,
 * ChatSwitchDetailsBinder read.
 */
public final class ApartmentInboxSwitchBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final SelectBreakdownPriceView checkIn;

  public final SelectBreakdownPriceView checkOut;

  public final ApartmentBreakdownPriceViewNew firstApartment;

  public final FrameLayout firstContainer;

  public final SelectBreakdownPriceView guestCountView;

  public final TextView hostJoinedView;

  public final ConstraintLayout hostLayout;

  public final TextView hostNameView;

  public final ApartmentBreakdownPriceViewNew lastApartment;

  public final FrameLayout lastContainer;

  public final ImageView logo;

  public final ImageView logo2;

  public final TextView yourTripTitle;

  public final SelectBreakdownPriceView checkInView;

  public final SelectBreakdownPriceView checkOutView;

  public final ApartmentBreakdownPriceViewNew firstApartmentPrice;

  public final ApartmentBreakdownPriceViewNew lastApartmentPrice;

  /** The date selector that opens the date change (ChatSwitchDetailsBinder's editButton). */
  public final SelectBreakdownPriceView editButton;

  /** The switch sign between the two listings (ChatSwitchDetailsBinder's switchBackground). */
  public final ImageView switchBackground;

  public ApartmentInboxSwitchBinding(ConstraintLayout rootView, SelectBreakdownPriceView checkIn, SelectBreakdownPriceView checkOut, ApartmentBreakdownPriceViewNew firstApartment, FrameLayout firstContainer, SelectBreakdownPriceView guestCountView, TextView hostJoinedView, ConstraintLayout hostLayout, TextView hostNameView, ApartmentBreakdownPriceViewNew lastApartment, FrameLayout lastContainer, ImageView logo, ImageView logo2, TextView yourTripTitle) {
    this.rootView = rootView;
    this.checkIn = checkIn;
    this.checkOut = checkOut;
    this.firstApartment = firstApartment;
    this.firstContainer = firstContainer;
    this.guestCountView = guestCountView;
    this.hostJoinedView = hostJoinedView;
    this.hostLayout = hostLayout;
    this.hostNameView = hostNameView;
    this.lastApartment = lastApartment;
    this.lastContainer = lastContainer;
    this.logo = logo;
    this.logo2 = logo2;
    this.yourTripTitle = yourTripTitle;
    // checkInView and checkOutView are the same instances as checkIn and checkOut.
    this.checkInView = checkIn;
    this.checkOutView = checkOut;
    // firstApartmentPrice and lastApartmentPrice repeat firstApartment and lastApartment; no
    // separate price views exist.
    this.firstApartmentPrice = firstApartment;
    this.lastApartmentPrice = lastApartment;
    // editButton is the check-in selector itself. A click listener set through editButton fires on
    // taps of checkIn, and a later one set through either name replaces it.
    this.editButton = checkIn;
    // switchBackground is logo2, so hiding or changing one affects the other.
    this.switchBackground = logo2;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
