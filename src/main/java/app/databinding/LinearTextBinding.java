/*
 * Holds a LinearLayout root and the one label inside it. getRoot returns the root passed to the
 * constructor, with no lookup or binding work.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class LinearTextBinding implements ViewBinding {

  public final TextView label;

  public final LinearLayout root;

  public LinearTextBinding(LinearLayout rootView,
      TextView label) {
    this.root = rootView;
    this.label = label;
  }

  @Override
  public final View getRoot() {
    return root;
  }

}
