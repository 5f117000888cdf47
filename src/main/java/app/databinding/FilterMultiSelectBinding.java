/*
 * Binds the checkbox and title of filter_multi_select, either after inflating the layout or from
 * an existing view; bind looks up both views before checking either, then throws naming a missing
 * one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.karta.R;

/**
 * View binding of filter_multi_select: the views that FilterMultiSelectDelegate reads.
 */
public final class FilterMultiSelectBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final CheckBox checkBox;

  public final TextView title;

  public FilterMultiSelectBinding(ConstraintLayout rootView, CheckBox checkBox, TextView title) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.title = title;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FilterMultiSelectBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view itself, so bind gets the new view; attaching
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.filter_multi_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FilterMultiSelectBinding bind(View rootView) {
    CheckBox checkBox = ViewBindings.findChildViewById(rootView, R.id.checkbox);
    TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
    if (checkBox == null || title == null) {
      // When both views are absent, the checkbox id is reported because it is tested first.
      int missing = checkBox == null ? R.id.checkbox : R.id.title;
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(missing));
    }
    // A root that is not a ConstraintLayout fails here with ClassCastException.
    return new FilterMultiSelectBinding((ConstraintLayout) rootView, checkBox, title);
  }
}
