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

  public GuestChildAgeBinding(ConstraintLayout rootView, DropDown childComboBox, TextView childrenTitle) {
    this.rootView = rootView;
    this.childComboBox = childComboBox;
    this.childrenTitle = childrenTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
