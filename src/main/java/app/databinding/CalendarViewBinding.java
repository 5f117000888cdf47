/*
 * View binding for view_calendar. inflate builds the view tree, and bind looks up the CalendarView
 * inside it. bind throws when the view is missing, so a binding made through bind never holds a
 * null calendar.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.karta.R;
import com.kizitonwose.calendarview.CalendarView;

public final class CalendarViewBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final CalendarView calendar;

    public CalendarViewBinding(ConstraintLayout rootView, CalendarView calendar) {
        this.rootView = rootView;
        this.calendar = calendar;
    }

    public static CalendarViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false and adding the view by hand means the method returns
        // the layout itself, not the parent. A null parent with attachToParent true throws in
        // addView.
        View root = inflater.inflate(R.layout.view_calendar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CalendarViewBinding bind(View root) {
        CalendarView calendar = root.findViewById(R.id.calendar);
        if (calendar == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.calendar));
        }
        // The cast assumes the layout's root element is a ConstraintLayout; any other root type
        // throws ClassCastException.
        return new CalendarViewBinding((ConstraintLayout) root, calendar);
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
