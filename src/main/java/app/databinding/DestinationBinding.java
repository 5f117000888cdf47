/*
 * Binds a destination row: a FrameLayout root, a separate inner ConstraintLayout, and title and
 * subtitle texts, all stored as passed in.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of adapter_destination_main: the views that DestinationBinder,
 * DestinationItemClickAction, DestinationItemDelegate, DestinationMainInflater read.
 */
public final class DestinationBinding implements ViewBinding {
  private final FrameLayout rootView;

  /**
   * A separate object from the FrameLayout returned by getRoot, so a listener set on one is not
   * set on the other.
   */
  public final ConstraintLayout adapterDestination;

  public final TextView subtitle;

  public final TextView title;

  public DestinationBinding(FrameLayout rootView, ConstraintLayout adapterDestination, TextView subtitle, TextView title) {
    this.rootView = rootView;
    this.adapterDestination = adapterDestination;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}
