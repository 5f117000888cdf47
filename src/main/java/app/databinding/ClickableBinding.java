package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import io.galrerio.rentals.refactor.ui.view.DropDown;

/**
 * View binding of adapter_apartment_details_section_beds: the views that
 * ApartmentBedsSectionInflater, ClickCallbackBinder, SleepingArrangementBinder2,
 * SleepingArrangementSelector read.
 */
public final class ClickableBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView disclaimer;

  public final DropDown dropDown;

  public final Button editBedsSection;

  public final RecyclerView sectionList;

  public final TextView sectionTitle;

  public ClickableBinding(ConstraintLayout rootView, TextView disclaimer, DropDown dropDown, Button editBedsSection, RecyclerView sectionList, TextView sectionTitle) {
    this.rootView = rootView;
    this.disclaimer = disclaimer;
    this.dropDown = dropDown;
    this.editBedsSection = editBedsSection;
    this.sectionList = sectionList;
    this.sectionTitle = sectionTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /** The edit-beds button under the name ClickCallbackBinder sets its action on. */
  public Button getClickTarget() {
    return editBedsSection;
  }

  /** The bed list under the name SleepingArrangementBinder2 gives it. */
  public RecyclerView getRecyclerView() {
    return sectionList;
  }
}
