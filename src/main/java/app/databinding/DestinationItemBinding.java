/*
 * Binds a region row: a FrameLayout root, an inner ConstraintLayout and a region-name text, all
 * stored as passed in.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of adapter_destination_main_2023: the views that DestinationClickAction,
 * DestinationClickDelegate, DestinationRegionBinder, DestinationViewBinder read.
 */
public final class DestinationItemBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final TextView regionName;

  public final ConstraintLayout adapterDestination;

  /**
   * Takes the text before the inner layout, the reverse of DestinationBinding; the two types
   * differ, so a call with them swapped fails to compile.
   */
  public DestinationItemBinding(FrameLayout rootView, TextView regionName, ConstraintLayout adapterDestination) {
    this.rootView = rootView;
    this.regionName = regionName;
    this.adapterDestination = adapterDestination;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}
