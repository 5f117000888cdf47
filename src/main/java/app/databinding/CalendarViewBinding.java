package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.RootBinding;

import com.kizitonwose.calendarview.CalendarView;

/**
 * Holds a ConstraintLayout root and a CalendarView. getRoot always returns the root that was
 * passed in, never the calendar.
 */
public final class CalendarViewBinding implements RootBinding {
    public final ConstraintLayout rootView;
    public final CalendarView calendar;

    public CalendarViewBinding(ConstraintLayout rootView, CalendarView calendar) {
        this.rootView = rootView;
        this.calendar = calendar;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
