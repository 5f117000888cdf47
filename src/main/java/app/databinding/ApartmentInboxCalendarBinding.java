/*
 * Holds a calendar row of the inbox: the root ConstraintLayout, an inner ConstraintLayout and a
 * title text. All three are passed to the constructor and kept unchanged, and the class has no
 * lookup of its own, so the views must be found before construction.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of adapter_apartment_inbox_calendar: the views that ApartmentInboxCalendarInflater
 * looks up and ChatApartmentBinder binds.
 */
public final class ApartmentInboxCalendarBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ConstraintLayout layout;

  public final TextView title;

  public ApartmentInboxCalendarBinding(ConstraintLayout rootView, ConstraintLayout layout, TextView title) {
    this.rootView = rootView;
    this.layout = layout;
    this.title = title;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
