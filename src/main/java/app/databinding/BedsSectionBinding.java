/*
 * Holds the views of the beds section: title, disclaimer, drop-down, edit button and bed list,
 * plus the root. The constructor stores each given view and also exposes the root as actionView,
 * so both names refer to one ConstraintLayout.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import io.galrerio.rentals.refactor.ui.view.DropDownBeds;

/**
 * View binding of adapter_apartment_details_section_beds2023: the views that BedsSectionBinder,
 * SleepingAlternativeSelectListener, SleepingArrangementBinder, TextActionDelegate read.
 */
public final class BedsSectionBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView disclaimer;

  public final DropDownBeds dropDown;

  public final Button editBedsSection;

  public final RecyclerView recyclerView;

  public final TextView title;

  /**
   * Not a separate constructor argument; it is the root layout itself, so a listener set on it
   * covers the whole section.
   */
  public final ConstraintLayout actionView;

  public BedsSectionBinding(ConstraintLayout rootView, TextView disclaimer, DropDownBeds dropDown, Button editBedsSection, RecyclerView recyclerView, TextView title) {
    this.rootView = rootView;
    this.disclaimer = disclaimer;
    this.dropDown = dropDown;
    this.editBedsSection = editBedsSection;
    this.recyclerView = recyclerView;
    this.title = title;
    this.actionView = rootView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
