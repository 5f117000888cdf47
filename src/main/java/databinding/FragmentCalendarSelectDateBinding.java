package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.karta.R;
import io.galrerio.rentals.refactor.ui.view.LoadView;
import io.galrerio.rentals.refactor.ui.view.ToolbarViewNew;
import io.galrerio.rentals.refactor.ui.view.apartment.ApartmentPromoCodeView2023;

/**
 * View binding of fragment_calendar_select_date: the views that
 * ApartmentCalendarSelectDateFragment reads.
 */
public final class FragmentCalendarSelectDateBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ToolbarViewNew toolbarView;

  public final ApartmentPromoCodeView2023 calendar;

  public final View constraintSave;

  public final View save;

  public final View clearDates;

  public final LoadView loadView;

  public FragmentCalendarSelectDateBinding(ConstraintLayout rootView, ToolbarViewNew toolbarView, ApartmentPromoCodeView2023 calendar, View constraintSave, View save, View clearDates, LoadView loadView) {
    this.rootView = rootView;
    this.toolbarView = toolbarView;
    this.calendar = calendar;
    this.constraintSave = constraintSave;
    this.save = save;
    this.clearDates = clearDates;
    this.loadView = loadView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentCalendarSelectDateBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_calendar_select_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentCalendarSelectDateBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.toolbar_view;
      ToolbarViewNew toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      id = R.id.calendar;
      ApartmentPromoCodeView2023 calendar = ViewBindings.findChildViewById(rootView, id);
      if (calendar == null) {
        break missingId;
      }
      id = R.id.constraint_save;
      View constraintSave = ViewBindings.findChildViewById(rootView, id);
      if (constraintSave == null) {
        break missingId;
      }
      id = R.id.save;
      View save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }
      id = R.id.clear_dates;
      View clearDates = ViewBindings.findChildViewById(rootView, id);
      if (clearDates == null) {
        break missingId;
      }
      id = R.id.load_view;
      LoadView loadView = ViewBindings.findChildViewById(rootView, id);
      if (loadView == null) {
        break missingId;
      }
      return new FragmentCalendarSelectDateBinding((ConstraintLayout) rootView, toolbarView, calendar, constraintSave, save, clearDates, loadView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
