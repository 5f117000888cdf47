package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.karta.R;

/**
 * View binding of filter_multi_select: the views that CheckedChangeBinder, FilterCheckBinder,
 * FilterMultiSelectDelegate read.
 */
public final class FilterMultiSelectBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public FilterMultiSelectBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FilterMultiSelectBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.filter_multi_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FilterMultiSelectBinding bind(View rootView) {
    return new FilterMultiSelectBinding((ConstraintLayout) rootView);
  }
}
