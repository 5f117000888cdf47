/*
 * Binds the apartment calendar block. inflate builds its layout, checks by ID that six children
 * exist, and keeps the calendar, the month title and the more button with the ConstraintLayout
 * root. If any of the six is missing, inflation stops with an exception naming the first absent
 * ID. Two accessors return the calendar and the more button under other names.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.karta.R;
import com.kizitonwose.calendarview.CalendarView;

import io.galrerio.rentals.refactor.ui.view.calendar.DayWeekView;

import androidx.viewbinding.ViewBindings;

public final class ApartmentCalendarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final TextView monthTitle;

  @NonNull
  public final ImageView moreButton;

  public ApartmentCalendarBinding(@NonNull ConstraintLayout rootView,
      @NonNull CalendarView calendarView, @NonNull TextView monthTitle,
      @NonNull ImageView moreButton) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.monthTitle = monthTitle;
    this.moreButton = moreButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ApartmentCalendarBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent) {
    // The view gets the parent's layout parameters but is not added to the parent; parent may be
    // null.
    View rootView = inflater.inflate(R.layout.adapter_apartment_details_calendar, parent, false);
    int id;
    // Lookups run in a fixed order and id is set before each one, so the code after the block
    // reports the first missing view. For example, with calendar_more absent, the exception names
    // that ID and the later title, divider and legend checks never run.
    missingId: {
      id = R.id.apartment_calendar_view;
      CalendarView calendarView = (CalendarView) ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.calendar_month_title;
      TextView monthTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (monthTitle == null) {
        break missingId;
      }

      id = R.id.calendar_more;
      ImageView moreButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (moreButton == null) {
        break missingId;
      }

      id = R.id.calendar_title;
      TextView calendarTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (calendarTitle == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.legend_layout;
      DayWeekView legendLayout = (DayWeekView) ViewBindings.findChildViewById(rootView, id);
      if (legendLayout == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a ConstraintLayout; any other type fails here
      // with a ClassCastException.
      return new ApartmentCalendarBinding((ConstraintLayout) rootView, calendarView, monthTitle,
          moreButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
  public CalendarView getApartmentCalendarView() { return calendarView; }
  /**
   * Returns moreButton itself under another name.
   */
  public ImageView getActionButton() { return moreButton; }
}
