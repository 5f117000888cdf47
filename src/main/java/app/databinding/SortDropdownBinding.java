/*
 * Inflates or wraps the sort_dropdown layout, whose root must be a ConstraintLayout, and exposes
 * only that root. The three-argument inflate always builds the view without attaching it, then
 * adds it by hand if asked. Both inflate paths end in bind, which casts the root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.karta.R;

/**
 * View binding of sort_dropdown: the views that SessionsHeaderInflater reads.
 */
public final class SortDropdownBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public SortDropdownBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static SortDropdownBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false leaves the attach step to the next lines. With attachToParent
    // true, parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.sort_dropdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SortDropdownBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    return inflate(inflater, parent, false);
  }

  public static SortDropdownBinding bind(View rootView) {
    // The cast throws ClassCastException if the given view is not a ConstraintLayout.
    return new SortDropdownBinding((ConstraintLayout) rootView);
  }
}
