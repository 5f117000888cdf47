/*
 * Binds a layout whose only bound view is its ConstraintLayout root: inflate creates the view tree
 * and bind wraps the root without any child lookups. The two-argument inflate is a shorthand that
 * never attaches to the parent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.karta.R;

/**
 * View binding of adapter_item: the views that ViewBindingInflater2 reads.
 */
public final class AdapterItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public AdapterItemBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static AdapterItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AdapterItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    return inflate(inflater, parent, false);
  }

  /**
   * No IDs are checked, so bind only fails, with ClassCastException, when rootView is not a
   * ConstraintLayout.
   */
  public static AdapterItemBinding bind(View rootView) {
    return new AdapterItemBinding((ConstraintLayout) rootView);
  }
}
