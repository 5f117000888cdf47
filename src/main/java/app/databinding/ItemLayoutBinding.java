package app.databinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/**
 * `variant` is stored as given and never read here. `getRoot` always returns `rootView`.
 */
public final class ItemLayoutBinding implements ViewBinding {
  public final int variant;

  public final ConstraintLayout rootView;

  public final ViewGroup container;

  public final View firstView;

  public final View secondView;

  public final View thirdView;

  /**
   * Views are stored exactly as passed, with no null checks.
   */
  public ItemLayoutBinding(int variant, View firstView, View secondView, View thirdView,
      ViewGroup container, ConstraintLayout rootView) {
    this.variant = variant;
    this.rootView = rootView;
    this.container = container;
    this.firstView = firstView;
    this.secondView = secondView;
    this.thirdView = thirdView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
