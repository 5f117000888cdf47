/*
 * Holds every view of the search filter screen and, unlike the other bindings here, can build
 * itself. bind looks up each child by id under the given root in a fixed order, and it either
 * returns a fully populated binding or throws, naming the first id it could not find. The screen
 * has destination, dates and guests sections, each with a focus and a no-focus LinearLayout, plus
 * a toolbar, a scroll container and a search bar. Nothing is cached, so each bind call repeats all
 * twenty-three lookups.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.karta.R;
import io.galrerio.rentals.refactor.ui.view.CounterView2023;
import io.galrerio.rentals.refactor.ui.view.calendar.CalendarView;

/**
 * View binding of fragment_search_filter: the views that SearchFilterFragment and SearchFilterHeaderBinder read.
 */
public final class SearchFilterBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ConstraintLayout toolbar;

  public final ImageView close;

  public final TextView clearAll;

  /**
   * Typed as plain View, so bind accepts a view of any class under R.id.divider.
   */
  public final View divider;

  public final NestedScrollView scroll;

  /**
   * Each section keeps both a focus and a no-focus LinearLayout. The binding only holds the two
   * and does not choose which one is shown.
   */
  public final LinearLayout cardViewDestinationFocus;

  public final TextView regionName;

  public final LinearLayout cardViewDestinationNoFocus;

  public final TextView regionSubtitle;

  public final LinearLayout cardViewDatesFocus;

  public final CalendarView calendar;

  public final TextView calendarClear;

  public final Button calendarNext;

  public final LinearLayout cardViewDatesNoFocus;

  public final TextView datesText;

  public final LinearLayout cardViewGuestFocus;

  public final CounterView2023 guestAdultValue;

  public final RecyclerView guestChildList;

  public final TextView guestAddChild;

  public final LinearLayout cardViewGuestNoFocus;

  public final TextView guestCountText;

  public final ConstraintLayout constraintSearch;

  public final Button search;

  /**
   * Stores its twenty-four arguments unchanged and does no null checks, so a caller other than
   * bind must supply every view itself.
   */
  public SearchFilterBinding(ConstraintLayout rootView, ConstraintLayout toolbar, ImageView close, TextView clearAll, View divider, NestedScrollView scroll, LinearLayout cardViewDestinationFocus, TextView regionName, LinearLayout cardViewDestinationNoFocus, TextView regionSubtitle, LinearLayout cardViewDatesFocus, CalendarView calendar, TextView calendarClear, Button calendarNext, LinearLayout cardViewDatesNoFocus, TextView datesText, LinearLayout cardViewGuestFocus, CounterView2023 guestAdultValue, RecyclerView guestChildList, TextView guestAddChild, LinearLayout cardViewGuestNoFocus, TextView guestCountText, ConstraintLayout constraintSearch, Button search) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.close = close;
    this.clearAll = clearAll;
    this.divider = divider;
    this.scroll = scroll;
    this.cardViewDestinationFocus = cardViewDestinationFocus;
    this.regionName = regionName;
    this.cardViewDestinationNoFocus = cardViewDestinationNoFocus;
    this.regionSubtitle = regionSubtitle;
    this.cardViewDatesFocus = cardViewDatesFocus;
    this.calendar = calendar;
    this.calendarClear = calendarClear;
    this.calendarNext = calendarNext;
    this.cardViewDatesNoFocus = cardViewDatesNoFocus;
    this.datesText = datesText;
    this.cardViewGuestFocus = cardViewGuestFocus;
    this.guestAdultValue = guestAdultValue;
    this.guestChildList = guestChildList;
    this.guestAddChild = guestAddChild;
    this.cardViewGuestNoFocus = cardViewGuestNoFocus;
    this.guestCountText = guestCountText;
    this.constraintSearch = constraintSearch;
    this.search = search;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Precondition: rootView must be a ConstraintLayout, because the final step casts it. A root of
   * another type passes every lookup and then fails with ClassCastException.
   */
  public static SearchFilterBinding bind(View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the view that was
    // missing.
    int id;
    // A labeled block used as an early exit: any failed lookup breaks out of it, which skips the
    // return and falls through to the error path below.
    missingId: {
      id = R.id.toolbar;
      // ViewBindings.findChildViewById searches below rootView, not rootView itself, and returns
      // null when the id is absent. The result is assigned to the declared type without a written
      // cast, so a view of a different class under this id fails here with ClassCastException.
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      // The order of these checks decides which id is reported: if toolbar and search were both
      // missing, the message names toolbar, because toolbar is checked first.
      if (toolbar == null) {
        break missingId;
      }
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }
      id = R.id.clear_all;
      TextView clearAll = ViewBindings.findChildViewById(rootView, id);
      if (clearAll == null) {
        break missingId;
      }
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      id = R.id.scroll;
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }
      id = R.id.card_view_destination_focus;
      LinearLayout cardViewDestinationFocus = ViewBindings.findChildViewById(rootView, id);
      if (cardViewDestinationFocus == null) {
        break missingId;
      }
      id = R.id.region_name;
      TextView regionName = ViewBindings.findChildViewById(rootView, id);
      if (regionName == null) {
        break missingId;
      }
      id = R.id.card_view_destination_no_focus;
      LinearLayout cardViewDestinationNoFocus = ViewBindings.findChildViewById(rootView, id);
      if (cardViewDestinationNoFocus == null) {
        break missingId;
      }
      id = R.id.region_subtitle;
      TextView regionSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (regionSubtitle == null) {
        break missingId;
      }
      id = R.id.card_view_dates_focus;
      LinearLayout cardViewDatesFocus = ViewBindings.findChildViewById(rootView, id);
      if (cardViewDatesFocus == null) {
        break missingId;
      }
      id = R.id.calendar;
      // CalendarView here is the app's own class imported above, not android.widget.CalendarView,
      // so the layout must declare that class under R.id.calendar.
      CalendarView calendar = ViewBindings.findChildViewById(rootView, id);
      if (calendar == null) {
        break missingId;
      }
      id = R.id.calendar_clear;
      TextView calendarClear = ViewBindings.findChildViewById(rootView, id);
      if (calendarClear == null) {
        break missingId;
      }
      id = R.id.calendar_next;
      Button calendarNext = ViewBindings.findChildViewById(rootView, id);
      if (calendarNext == null) {
        break missingId;
      }
      id = R.id.card_view_dates_no_focus;
      LinearLayout cardViewDatesNoFocus = ViewBindings.findChildViewById(rootView, id);
      if (cardViewDatesNoFocus == null) {
        break missingId;
      }
      id = R.id.dates_text;
      TextView datesText = ViewBindings.findChildViewById(rootView, id);
      if (datesText == null) {
        break missingId;
      }
      id = R.id.card_view_guest_focus;
      LinearLayout cardViewGuestFocus = ViewBindings.findChildViewById(rootView, id);
      if (cardViewGuestFocus == null) {
        break missingId;
      }
      id = R.id.guest_adult_value;
      CounterView2023 guestAdultValue = ViewBindings.findChildViewById(rootView, id);
      if (guestAdultValue == null) {
        break missingId;
      }
      id = R.id.guest_child_list;
      // Only located here: the binding attaches no adapter or items to this list.
      RecyclerView guestChildList = ViewBindings.findChildViewById(rootView, id);
      if (guestChildList == null) {
        break missingId;
      }
      id = R.id.guest_add_child;
      TextView guestAddChild = ViewBindings.findChildViewById(rootView, id);
      if (guestAddChild == null) {
        break missingId;
      }
      id = R.id.card_view_guest_no_focus;
      LinearLayout cardViewGuestNoFocus = ViewBindings.findChildViewById(rootView, id);
      if (cardViewGuestNoFocus == null) {
        break missingId;
      }
      id = R.id.guest_count_text;
      TextView guestCountText = ViewBindings.findChildViewById(rootView, id);
      if (guestCountText == null) {
        break missingId;
      }
      id = R.id.constraint_search;
      ConstraintLayout constraintSearch = ViewBindings.findChildViewById(rootView, id);
      if (constraintSearch == null) {
        break missingId;
      }
      id = R.id.search;
      Button search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }
      // Reached only when all twenty-three lookups succeeded. The cast of rootView to
      // ConstraintLayout is the one check that the block does not guard.
      return new SearchFilterBinding((ConstraintLayout) rootView, toolbar, close, clearAll, divider, scroll, cardViewDestinationFocus, regionName, cardViewDestinationNoFocus, regionSubtitle, cardViewDatesFocus, calendar, calendarClear, calendarNext, cardViewDatesNoFocus, datesText, cardViewGuestFocus, guestAdultValue, guestChildList, guestAddChild, cardViewGuestNoFocus, guestCountText, constraintSearch, search);
    }
    // Runs only after a break. getResourceName turns id into its full resource name, of the form
    // package:id/clear_all, so the message names the layout id. It throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers receive this exception, carrying the missing name, instead of a binding with null
    // fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
