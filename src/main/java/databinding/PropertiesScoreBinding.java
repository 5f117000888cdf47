/*
 * Holds a property score row: a ConstraintLayout root, a second ConstraintLayout field named view,
 * and a description text view, all filled only through the constructor.
 */
package databinding;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of adapter_properties_score_item: the views that PropertiesScoreBinder reads.
 */
public final class PropertiesScoreBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ConstraintLayout view;

  public final TextView description;

  public PropertiesScoreBinding(ConstraintLayout rootView, ConstraintLayout view, TextView description) {
    this.rootView = rootView;
    this.view = view;
    this.description = description;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Returns the same object as the description field, so either name reads or changes one view.
   */
  public TextView getDescriptionText() { return description; }
}
