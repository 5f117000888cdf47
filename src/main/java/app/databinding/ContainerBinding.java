/*
 * Holds an icon, a text container and a separator under a root whose class depends on layoutId;
 * getRoot() casts the root to the class of that variant.
 */
package app.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ContainerBinding implements androidx.viewbinding.ViewBinding {
  // Tells which layout variant the stored views belong to.
  public final int layoutId;

  public final ViewGroup root;

  public final ImageView icon;

  public final TextView container;

  public final View separator;

  public ContainerBinding(ViewGroup root, ImageView icon, TextView container, View separator,
      int layoutId) {
    this.layoutId = layoutId;
    this.root = root;
    this.icon = icon;
    this.container = container;
    this.separator = separator;
  }

  @Override
  public final View getRoot() {
    // Variants 0 and 1 expect a ConstraintLayout root and any other value a LinearLayout; a
    // mismatched root makes the cast throw ClassCastException.
    switch (layoutId) {
      case 0:
        return (ConstraintLayout) root;
      case 1:
        return (ConstraintLayout) root;
      default:
        return (LinearLayout) root;
    }
  }

  public ContainerBinding(ConstraintLayout root, ImageView icon, ConstraintLayout separator,
      TextView container) {
    // Fixed at 1, which getRoot() maps to ConstraintLayout, matching the root this constructor
    // takes.
    this.layoutId = 1;
    this.root = root;
    this.icon = icon;
    this.separator = separator;
    this.container = container;
  }
}
