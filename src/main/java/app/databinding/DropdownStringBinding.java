/*
 * Binds one dropdown entry made of a container, an icon, a text and a divider, either by inflating
 * dropdown_string or from an existing view. Both inflate overloads end in bind, which looks up the
 * four views in a fixed order and throws at the first one missing, so a binding it returns has all
 * four fields set.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.karta.R;

/**
 * View binding of dropdown_string: the views that DropDownItemDelegate, ViewHolderFactory read.
 */
public final class DropdownStringBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final LinearLayout container;

  public final ImageView icon;

  public final TextView text;

  public final View divider;

  public DropdownStringBinding(ConstraintLayout rootView, LinearLayout container, ImageView icon, TextView text, View divider) {
    this.rootView = rootView;
    this.container = container;
    this.icon = icon;
    this.text = text;
    this.divider = divider;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DropdownStringBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then adds the view itself, so root is the new view and not
    // the parent that attaching inflation would return; parent still supplies the layout params.
    View root = inflater.inflate(R.layout.dropdown_string, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  public static DropdownStringBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    return inflate(inflater, parent, false);
  }

  public static DropdownStringBinding bind(View rootView) {
    // id always holds the id looked up last, so a failure reports the first absent view in the
    // order container, icon, text, divider.
    int id = R.id.container;
    LinearLayout container = ViewBindings.findChildViewById(rootView, id);
    if (container != null) {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon != null) {
        id = R.id.text;
        TextView text = ViewBindings.findChildViewById(rootView, id);
        if (text != null) {
          id = R.id.divider;
          View divider = ViewBindings.findChildViewById(rootView, id);
          if (divider != null) {
            // A root that is not a ConstraintLayout fails here with ClassCastException.
            return new DropdownStringBinding((ConstraintLayout) rootView, container, icon, text, divider);
          }
        }
      }
    }
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
