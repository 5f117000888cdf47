/*
 * Holds the views of one recent-destination row. Unlike the other bindings here, the constructor
 * takes the root ConstraintLayout fourth, after the three TextViews, so call sites must follow
 * this order rather than putting the root first.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of adapter_destination_recent_2023: the views that RecentDestinationBinder,
 * RecentDestinationClickAction, RecentDestinationDelegate, RecentDestinationInflater read.
 */
public final class RecentDestinationBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView adapterDestinationRecent;

  public final TextView regionNameText;

  public final TextView periodText;

  public final ConstraintLayout titleView;

  /**
   * The three TextViews are adjacent and share a type, so a swapped argument compiles. getRoot
   * returns rootView, not titleView, although both are ConstraintLayouts.
   */
  public RecentDestinationBinding(TextView adapterDestinationRecent, TextView regionNameText, TextView periodText, ConstraintLayout rootView, ConstraintLayout titleView) {
    this.adapterDestinationRecent = adapterDestinationRecent;
    this.regionNameText = regionNameText;
    this.periodText = periodText;
    this.rootView = rootView;
    this.titleView = titleView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
