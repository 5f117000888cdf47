/*
 * Gives the calendar date-selection screen typed access to its toolbar, loading view, calendar and
 * save controls. inflate creates the layout and delegates to bind, which checks six children one
 * after another and constructs the binding only when all of them are present. The binding keeps no
 * state beyond these final references, and bind is static, so the same root can be bound again at
 * any time.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.karta.R;
import io.galrerio.rentals.refactor.ui.view.LoadView;
import io.galrerio.rentals.refactor.ui.view.ToolbarViewBackButton2023;
import io.galrerio.rentals.refactor.ui.view.calendar.CalendarView;

/**
 * View binding of fragment_calendar_select_date: the views that ApartmentCalendarSelectDateFragment reads.
 */
public final class FragmentCalendarSelectDateBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ToolbarViewBackButton2023 toolbarView;

  public final LoadView loadView;

  public final CalendarView calendar;

  public final ConstraintLayout constraintSave;

  public final TextView clearDates;

  public final Button save;

  public FragmentCalendarSelectDateBinding(ConstraintLayout rootView, ToolbarViewBackButton2023 toolbarView, LoadView loadView, CalendarView calendar, ConstraintLayout constraintSave, TextView clearDates, Button save) {
    this.rootView = rootView;
    this.toolbarView = toolbarView;
    this.loadView = loadView;
    this.calendar = calendar;
    this.constraintSave = constraintSave;
    this.clearDates = clearDates;
    this.save = save;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentCalendarSelectDateBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params during inflation, and attaching happens in the next
    // step. With attachToParent true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.fragment_calendar_select_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentCalendarSelectDateBinding bind(View rootView) {
    int id;
    // The labeled block lets six lookups share one failure exit. A break skips the return and
    // reaches the throw with id set to the lookup that failed.
    missingId: {
      id = R.id.toolbar_view;
      ToolbarViewBackButton2023 toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      id = R.id.load_view;
      LoadView loadView = ViewBindings.findChildViewById(rootView, id);
      if (loadView == null) {
        break missingId;
      }
      id = R.id.calendar;
      // CalendarView is the app's own class from the calendar package named in the imports, not
      // android.widget.CalendarView. A view of another class with this id fails the cast at
      // assignment.
      CalendarView calendar = ViewBindings.findChildViewById(rootView, id);
      if (calendar == null) {
        break missingId;
      }
      id = R.id.constraint_save;
      ConstraintLayout constraintSave = ViewBindings.findChildViewById(rootView, id);
      if (constraintSave == null) {
        break missingId;
      }
      id = R.id.clear_dates;
      TextView clearDates = ViewBindings.findChildViewById(rootView, id);
      if (clearDates == null) {
        break missingId;
      }
      id = R.id.save;
      Button save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }
      // The cast to ConstraintLayout assumes the layout root has that type. A different root
      // throws ClassCastException here, after every child was found.
      return new FragmentCalendarSelectDateBinding((ConstraintLayout) rootView, toolbarView, loadView, calendar, constraintSave, clearDates, save);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
