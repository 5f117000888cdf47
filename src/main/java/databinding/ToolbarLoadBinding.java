/*
 * Holds a root ConstraintLayout with a LoadView and a ToolbarViewNew, filled only through its
 * constructor. It has no `inflate` or `bind` factory, so a caller must find these views itself and
 * pass them in.
 */
package databinding;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import io.galrerio.rentals.refactor.ui.view.LoadView;
import io.galrerio.rentals.refactor.ui.view.ToolbarViewNew;

/**
 * View binding of fragment_apartment_details_edit: the views that PropertiesDetailsFragment reads.
 */
public final class ToolbarLoadBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final LoadView listingDetailsEditList;

  public final ToolbarViewNew toolbarView;

  /**
   * Stores the three references as given; nothing here checks them for null.
   */
  public ToolbarLoadBinding(ConstraintLayout rootView, LoadView listingDetailsEditList, ToolbarViewNew toolbarView) {
    this.rootView = rootView;
    this.listingDetailsEditList = listingDetailsEditList;
    this.toolbarView = toolbarView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
