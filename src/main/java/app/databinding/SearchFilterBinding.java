package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.karta.R;
import io.galrerio.rentals.refactor.ui.view.CounterView2023;
import io.galrerio.rentals.refactor.ui.view.calendar.CalendarView;

/**
 * View binding of fragment_search_filter: the views that SearchFilterFragment reads.
 */
public final class SearchFilterBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView close;

  public final View divider;

  public final ConstraintLayout toolbar;

  public final LinearLayout cardViewDestinationFocus;

  public final LinearLayout cardViewDestinationNoFocus;

  public final LinearLayout cardViewGuestNoFocus;

  public final LinearLayout cardViewDatesNoFocus;

  public final TextView guestAddChild;

  public final CounterView2023 guestAdultValue;

  public final TextView clearAll;

  public final CalendarView calendar;

  public final Button calendarNext;

  public final Button search;

  public final TextView calendarClear;

  public final NestedScrollView scroll;

  public final LinearLayout cardViewDatesFocus;

  public final LinearLayout cardViewGuestFocus;

  public final ConstraintLayout constraintSearch;

  public SearchFilterBinding(ConstraintLayout rootView, ImageView close, View divider, ConstraintLayout toolbar, LinearLayout cardViewDestinationFocus, LinearLayout cardViewDestinationNoFocus, LinearLayout cardViewGuestNoFocus, LinearLayout cardViewDatesNoFocus, TextView guestAddChild, CounterView2023 guestAdultValue, TextView clearAll, CalendarView calendar, Button calendarNext, Button search, TextView calendarClear, NestedScrollView scroll, LinearLayout cardViewDatesFocus, LinearLayout cardViewGuestFocus, ConstraintLayout constraintSearch) {
    this.rootView = rootView;
    this.close = close;
    this.divider = divider;
    this.toolbar = toolbar;
    this.cardViewDestinationFocus = cardViewDestinationFocus;
    this.cardViewDestinationNoFocus = cardViewDestinationNoFocus;
    this.cardViewGuestNoFocus = cardViewGuestNoFocus;
    this.cardViewDatesNoFocus = cardViewDatesNoFocus;
    this.guestAddChild = guestAddChild;
    this.guestAdultValue = guestAdultValue;
    this.clearAll = clearAll;
    this.calendar = calendar;
    this.calendarNext = calendarNext;
    this.search = search;
    this.calendarClear = calendarClear;
    this.scroll = scroll;
    this.cardViewDatesFocus = cardViewDatesFocus;
    this.cardViewGuestFocus = cardViewGuestFocus;
    this.constraintSearch = constraintSearch;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static SearchFilterBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      id = R.id.card_view_destination_focus;
      LinearLayout cardViewDestinationFocus = ViewBindings.findChildViewById(rootView, id);
      if (cardViewDestinationFocus == null) {
        break missingId;
      }
      id = R.id.card_view_destination_no_focus;
      LinearLayout cardViewDestinationNoFocus = ViewBindings.findChildViewById(rootView, id);
      if (cardViewDestinationNoFocus == null) {
        break missingId;
      }
      id = R.id.card_view_guest_no_focus;
      LinearLayout cardViewGuestNoFocus = ViewBindings.findChildViewById(rootView, id);
      if (cardViewGuestNoFocus == null) {
        break missingId;
      }
      id = R.id.card_view_dates_no_focus;
      LinearLayout cardViewDatesNoFocus = ViewBindings.findChildViewById(rootView, id);
      if (cardViewDatesNoFocus == null) {
        break missingId;
      }
      id = R.id.guest_add_child;
      TextView guestAddChild = ViewBindings.findChildViewById(rootView, id);
      if (guestAddChild == null) {
        break missingId;
      }
      id = R.id.guest_adult_value;
      CounterView2023 guestAdultValue = ViewBindings.findChildViewById(rootView, id);
      if (guestAdultValue == null) {
        break missingId;
      }
      id = R.id.clear_all;
      TextView clearAll = ViewBindings.findChildViewById(rootView, id);
      if (clearAll == null) {
        break missingId;
      }
      id = R.id.calendar;
      CalendarView calendar = ViewBindings.findChildViewById(rootView, id);
      if (calendar == null) {
        break missingId;
      }
      id = R.id.calendar_next;
      Button calendarNext = ViewBindings.findChildViewById(rootView, id);
      if (calendarNext == null) {
        break missingId;
      }
      id = R.id.search;
      Button search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }
      id = R.id.calendar_clear;
      TextView calendarClear = ViewBindings.findChildViewById(rootView, id);
      if (calendarClear == null) {
        break missingId;
      }
      id = R.id.scroll;
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }
      id = R.id.card_view_dates_focus;
      LinearLayout cardViewDatesFocus = ViewBindings.findChildViewById(rootView, id);
      if (cardViewDatesFocus == null) {
        break missingId;
      }
      id = R.id.card_view_guest_focus;
      LinearLayout cardViewGuestFocus = ViewBindings.findChildViewById(rootView, id);
      if (cardViewGuestFocus == null) {
        break missingId;
      }
      id = R.id.constraint_search;
      ConstraintLayout constraintSearch = ViewBindings.findChildViewById(rootView, id);
      if (constraintSearch == null) {
        break missingId;
      }
      return new SearchFilterBinding((ConstraintLayout) rootView, close, divider, toolbar, cardViewDestinationFocus, cardViewDestinationNoFocus, cardViewGuestNoFocus, cardViewDatesNoFocus, guestAddChild, guestAdultValue, clearAll, calendar, calendarNext, search, calendarClear, scroll, cardViewDatesFocus, cardViewGuestFocus, constraintSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
