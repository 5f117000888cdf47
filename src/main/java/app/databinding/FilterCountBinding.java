/*
 * Holds five numbered filter texts and one text for the any option under a ConstraintLayout root.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of view_filter_count_selector: the views that FilterCountView reads.
 */
public final class FilterCountBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView filter1;

  public final TextView filter2;

  public final TextView filter3;

  public final TextView filter4;

  public final TextView filter5;

  public final TextView any;

  /**
   * Always the same object as any, because the constructor assigns both from one argument; text or
   * state set through one name shows through the other.
   */
  public final TextView filterAny;

  /**
   * Six text arguments fill seven text fields.
   */
  public FilterCountBinding(ConstraintLayout rootView, TextView filter1, TextView filter2, TextView filter3, TextView filter4, TextView filter5, TextView any) {
    this.rootView = rootView;
    this.filter1 = filter1;
    this.filter2 = filter2;
    this.filter3 = filter3;
    this.filter4 = filter4;
    this.filter5 = filter5;
    this.any = any;
    this.filterAny = any;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
