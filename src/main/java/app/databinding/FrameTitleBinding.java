/*
 * Holds a FrameLayout root and its title TextView; getRoot() returns the root for callers that
 * take any ViewBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public final class FrameTitleBinding implements androidx.viewbinding.ViewBinding {
  public final FrameLayout root;

  public final TextView titleText;

  public FrameTitleBinding(FrameLayout root, TextView titleText) {
    this.root = root;
    this.titleText = titleText;
  }

  @Override
  public final View getRoot() {
    return root;
  }
}
