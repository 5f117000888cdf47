package databinding;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import io.galrerio.rentals.refactor.ui.view.DropDown;

/**
 * View binding of adapter_guest_child_age: the views that GuestChildAgeViewBinder reads.
 */
public final class GuestChildAgeBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final DropDown childComboBox;

  public final TextView childrenTitle;

  /** The names ChildAgeDelegate reads: the age drop-down and the "Child n" title. */
  public final DropDown dropDown;

  public final TextView childNumberText;

  public GuestChildAgeBinding(ConstraintLayout rootView, DropDown childComboBox, TextView childrenTitle) {
    this.rootView = rootView;
    this.childComboBox = childComboBox;
    this.childrenTitle = childrenTitle;
    this.dropDown = childComboBox;
    this.childNumberText = childrenTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
