/*
 * Holds a ConstraintLayout root and one label view. getRoot returns that root; nothing is looked
 * up, checked or bound here.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class SimpleTextBinding implements ViewBinding {

  public final ConstraintLayout root;

  public final TextView label;

  public SimpleTextBinding(ConstraintLayout rootView,
      TextView label) {
    this.root = rootView;
    this.label = label;
  }

  @Override
  public final View getRoot() {
    return root;
  }

}
