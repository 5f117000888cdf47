package app.databinding;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of listing_edit_item: the views that ListenerClickDelegate reads.
 */
public final class ListingEditItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final View editAction;

  public ListingEditItemBinding(ConstraintLayout rootView, View editAction) {
    this.rootView = rootView;
    this.editAction = editAction;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
