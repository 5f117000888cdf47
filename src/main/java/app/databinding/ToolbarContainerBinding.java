/*
 * View binding for a toolbar container that holds a title text, an action button and an AppCompat
 * toolbar under a ConstraintLayout root. All of them are supplied to the constructor together with
 * a variant number.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

public final class ToolbarContainerBinding implements androidx.viewbinding.ViewBinding {
  /**
   * Read only by getRoot's switch, whose single default branch returns rootView, so any value
   * yields the same root.
   */
  public final int variant;

  public final ConstraintLayout rootView;

  public final MaterialButton actionButton;

  public final Toolbar toolbar;

  public final TextView titleView;

  public ToolbarContainerBinding(ConstraintLayout rootView, TextView titleView,
      MaterialButton actionButton, Toolbar toolbar, int variant) {
    this.variant = variant;
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.toolbar = toolbar;
    this.titleView = titleView;
  }

  @Override
  public final View getRoot() {
    int variant = this.variant;
    ConstraintLayout rootView = this.rootView;
    // Every variant shares the same root view.
    switch (variant) {
      default:
        return rootView;
    }
  }
}
