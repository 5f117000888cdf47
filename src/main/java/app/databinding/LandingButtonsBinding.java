/*
 * Bundles the root of a features row with its two text views and one image. The constructor sets
 * all of them once, and getRoot returns the root to ViewBinding users.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of adapter_host_features: the views that HostFeaturesBindingFactory reads.
 */
public final class LandingButtonsBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView freeCharge4;

  public final TextView freeCharge42;

  public final ImageView imageBlog;

  /**
   * Arguments go straight into the fields in order, with no null check.
   */
  public LandingButtonsBinding(ConstraintLayout rootView, TextView freeCharge4, TextView freeCharge42, ImageView imageBlog) {
    this.rootView = rootView;
    this.freeCharge4 = freeCharge4;
    this.freeCharge42 = freeCharge42;
    this.imageBlog = imageBlog;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
