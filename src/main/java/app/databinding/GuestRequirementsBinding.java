/*
 * Holds the views of one guest-requirement row: a CheckBox, an instant-book label, a description
 * and a title, each given to the constructor and kept in a final field.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of adapter_properties_guest_requirements: the views that GuestRequirementBinder,
 * GuestRequirementDelegate2, GuestRequirementsInflater read.
 */
public final class GuestRequirementsBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * The binding only holds the CheckBox and keeps no checked state of its own, so what is shown is
   * whatever the caller last set on the widget.
   */
  public final CheckBox checkBox;

  public final TextView propertiesGuestRequirementsInstantBook;

  public final TextView description;

  public final TextView title;

  public GuestRequirementsBinding(ConstraintLayout rootView, CheckBox checkBox, TextView propertiesGuestRequirementsInstantBook, TextView description, TextView title) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.propertiesGuestRequirementsInstantBook = propertiesGuestRequirementsInstantBook;
    this.description = description;
    this.title = title;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
