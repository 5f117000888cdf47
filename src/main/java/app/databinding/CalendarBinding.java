/*
 * Holds the date-range screen's apply button, close and clear texts, title, toolbar and calendar
 * view, storing each in a final field alongside the ConstraintLayout root.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.kizitonwose.calendarview.CalendarView;

/**
 * View binding of fragment_calendar_new: the views that DateRangeFragment reads.
 */
public final class CalendarBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Button applyButton;

  public final TextView closeView;

  /**
   * This CalendarView comes from the kizitonwose calendarview library, a different type from the
   * app's own CalendarView held by BreakdownPriceBinding.
   */
  public final CalendarView calendarView;

  public final TextView skipClear;

  public final TextView textTitle;

  public final Toolbar toolbar;

  public CalendarBinding(ConstraintLayout rootView, Button applyButton, TextView closeView, CalendarView calendarView, TextView skipClear, TextView textTitle, Toolbar toolbar) {
    this.rootView = rootView;
    this.applyButton = applyButton;
    this.closeView = closeView;
    this.calendarView = calendarView;
    this.skipClear = skipClear;
    this.textTitle = textTitle;
    this.toolbar = toolbar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
