/*
 * Holds the checkbox and title of one multi-select amenity row under a ConstraintLayout root.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of adapter_amenity_item_multi_select: the views that AmenityItemInflater2,
 * CheckedChangeBinder2, FilterItemBinder3 read.
 */
public final class FilterItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final CheckBox checkBox;

  public final TextView title;

  /**
   * The root comes last in the arguments; all three are stored as passed, with no null check.
   */
  public FilterItemBinding(CheckBox checkBox, TextView title, ConstraintLayout rootView) {
    this.checkBox = checkBox;
    this.title = title;
    this.rootView = rootView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
