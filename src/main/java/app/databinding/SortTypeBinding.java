package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of adapter_sort_type: the views that SortTypeBinder, SortTypeBindingFactory,
 * SortTypeDelegate read.
 */
public final class SortTypeBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ConstraintLayout layout;

  public final TextView sortHint;

  public final TextView sortHint2;

  /** sort_name, the row's title (the fourth argument). */
  public final TextView title;

  public SortTypeBinding(ConstraintLayout rootView, ConstraintLayout layout, TextView sortHint, TextView sortHint2) {
    this.rootView = rootView;
    this.layout = layout;
    this.sortHint = sortHint;
    this.sortHint2 = sortHint2;
    this.title = sortHint2;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
