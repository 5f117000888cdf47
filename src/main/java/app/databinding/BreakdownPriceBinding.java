/*
 * Holds every view of the price breakdown screen: two small apartment cards, a calendar with clear
 * and next controls, guest counters and child list, payment details, promo code, the book button
 * and the toolbar. The constructor stores each resolved view in a final field, and getRoot returns
 * the LinearLayout root. Four getters at the end return fields already held here under second
 * names, so two names can lead to one view and a change made through either is seen by both.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;
import io.galrerio.rentals.refactor.ui.view.CounterView2023;
import io.galrerio.rentals.refactor.ui.view.apartment.ApartmentPromoCodeView2023;
import io.galrerio.rentals.refactor.ui.view.apartment.ApartmentViewSmall2023;
import io.galrerio.rentals.refactor.ui.view.apartment.PaymentDetailsView2023;
import io.galrerio.rentals.refactor.ui.view.calendar.CalendarView;

/**
 * View binding of fragment_apartment_breakdown_price: the views that BreakdownPriceFragment keeps and its helpers (app.apartment.nav) read.
 */
public final class BreakdownPriceBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ApartmentViewSmall2023 apartment;

  /**
   * A second ApartmentViewSmall2023 passed in as its own argument, so it is a separate object from
   * apartment, not an alias.
   */
  public final ApartmentViewSmall2023 apartment2;

  public final Button book;

  public final CalendarView calendar;

  public final TextView calendarClear;

  public final MaterialButton calendarNext;

  /**
   * Dates and guests each have a focus and a no-focus CardView, which makes four separate objects
   * set from four arguments.
   */
  public final CardView cardViewDatesFocus;

  public final CardView cardViewDatesNoFocus;

  public final CardView cardViewGuestFocus;

  public final CardView cardViewGuestNoFocus;

  public final ImageView close;

  public final TextView datesValue;

  public final View divider;

  public final TextView guestAddChild;

  /**
   * Typed as CounterView2023 rather than a TextView despite its value name; getGuestCounter
   * returns this same object.
   */
  public final CounterView2023 guestAdultValue;

  public final RecyclerView guestChildList;

  public final MaterialButton guestNext;

  public final TextView guestValue;

  public final LinearLayout loginHintLinear;

  public final PaymentDetailsView2023 paymentDetails;

  public final ApartmentPromoCodeView2023 promoCode;

  public final NestedScrollView scroll;

  public final ImageView switchImage;

  public final ConstraintLayout toolbar;

  /**
   * Takes the root first and then the views in field order, storing each with no null checks.
   */
  public BreakdownPriceBinding(LinearLayout rootView, ApartmentViewSmall2023 apartment, ApartmentViewSmall2023 apartment2, Button book, CalendarView calendar, TextView calendarClear, MaterialButton calendarNext, CardView cardViewDatesFocus, CardView cardViewDatesNoFocus, CardView cardViewGuestFocus, CardView cardViewGuestNoFocus, ImageView close, TextView datesValue, View divider, TextView guestAddChild, CounterView2023 guestAdultValue, RecyclerView guestChildList, MaterialButton guestNext, TextView guestValue, LinearLayout loginHintLinear, PaymentDetailsView2023 paymentDetails, ApartmentPromoCodeView2023 promoCode, NestedScrollView scroll, ImageView switchImage, ConstraintLayout toolbar) {
    this.rootView = rootView;
    this.apartment = apartment;
    this.apartment2 = apartment2;
    this.book = book;
    this.calendar = calendar;
    this.calendarClear = calendarClear;
    this.calendarNext = calendarNext;
    this.cardViewDatesFocus = cardViewDatesFocus;
    this.cardViewDatesNoFocus = cardViewDatesNoFocus;
    this.cardViewGuestFocus = cardViewGuestFocus;
    this.cardViewGuestNoFocus = cardViewGuestNoFocus;
    this.close = close;
    this.datesValue = datesValue;
    this.divider = divider;
    this.guestAddChild = guestAddChild;
    this.guestAdultValue = guestAdultValue;
    this.guestChildList = guestChildList;
    this.guestNext = guestNext;
    this.guestValue = guestValue;
    this.loginHintLinear = loginHintLinear;
    this.paymentDetails = paymentDetails;
    this.promoCode = promoCode;
    this.scroll = scroll;
    this.switchImage = switchImage;
    this.toolbar = toolbar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /** The same view as scroll, under the name other readers use. */
  public NestedScrollView getScrollView() {
    return scroll;
  }

  /** The same view as scroll, under the name other readers use. */
  public NestedScrollView getNsvBreakdownPrice() {
    // getScrollView and this method return the one scroll field, so a scroll position set through
    // either is seen through the other.
    return scroll;
  }

  /** The same view as calendarNext, under the name other readers use. */
  public MaterialButton getSearchButton() {
    return calendarNext;
  }

  /** The same view as guestAdultValue, under the name other readers use. */
  public CounterView2023 getGuestCounter() {
    // Returns guestAdultValue itself, so a count changed through getGuestCounter is the count on
    // the adult counter.
    return guestAdultValue;
  }
}
