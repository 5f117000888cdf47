/*
 * Holds a cancel-reason row: the reason text and its layout under the root.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of adapter_trip_cancel_reason: the views that TripCancelReasonDelegate,
 * TripReasonCancelDelegate read.
 */
public final class TripReasonCancelBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView reason;

  public final ConstraintLayout layout;

  public final ConstraintLayout container;

  /**
   * reason comes first. rootView and layout share a type, so swapping them compiles but makes
   * getRoot return the inner layout.
   */
  public TripReasonCancelBinding(TextView reason, ConstraintLayout rootView, ConstraintLayout layout) {
    this.reason = reason;
    this.rootView = rootView;
    this.layout = layout;
    // container is the same object as layout, so a click listener set through container replaces
    // one set through layout, and the reverse.
    this.container = layout;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
