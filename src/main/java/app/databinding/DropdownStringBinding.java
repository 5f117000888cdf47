package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.karta.R;

/**
 * View binding of dropdown_string: the views that DropDownItemDelegate, ViewHolderFactory read.
 */
public final class DropdownStringBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public DropdownStringBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DropdownStringBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dropdown_string, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DropdownStringBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    return inflate(inflater, parent, false);
  }

  public static DropdownStringBinding bind(View rootView) {
    return new DropdownStringBinding((ConstraintLayout) rootView);
  }
}
