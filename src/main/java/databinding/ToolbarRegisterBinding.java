/*
 * Binds the register toolbar's title text and back view, either by inflating the
 * `toolbar_register` layout or by finding the views in an existing view tree. `inflate` adds the
 * root to the parent only when asked and then calls `bind`. `bind` requires both ids and reports
 * the first missing one by its resource name. The root must be a ConstraintLayout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.karta.R;

/**
 * View binding of toolbar_register: the views that ToolbarViewRegisterNew2023 reads.
 */
public final class ToolbarRegisterBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView textTitle;

  /**
   * Typed only as View, so a view of any kind under the `back` id satisfies the lookup.
   */
  public final View back;

  public ToolbarRegisterBinding(ConstraintLayout rootView, TextView textTitle, View back) {
    this.rootView = rootView;
    this.textTitle = textTitle;
    this.back = back;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ToolbarRegisterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toolbar_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ToolbarRegisterBinding bind(View rootView) {
    int id;
    // `id` is updated before each lookup, so the throw after the block names the one that failed.
    // For example, if `text_title` is found but `back` is missing, the message names `back`.
    missingId: {
      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }
      id = R.id.back;
      View back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }
      // A root that is not a ConstraintLayout fails this cast even after both lookups succeed.
      return new ToolbarRegisterBinding((ConstraintLayout) rootView, textTitle, back);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
