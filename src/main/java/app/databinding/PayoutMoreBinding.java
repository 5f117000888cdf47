/*
 * Holds a payout list row under one root: a more icon, a default-marker text, name and card texts,
 * and an item layout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of adapter_profile_payout_list: the views that DelegateClickListener2,
 * DelegateClickListener3, PayoutBindingDelegate, ProfilePayoutBindingFactory read.
 */
public final class PayoutMoreBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView payoutMore;

  public final TextView adapterPayoutDefault;

  public final TextView payoutName;

  public final TextView payoutCard;

  public final ConstraintLayout payoutItem;

  /**
   * Root is the fifth argument, not the first; the other views come in field order.
   */
  public PayoutMoreBinding(ImageView payoutMore, TextView adapterPayoutDefault, TextView payoutName, TextView payoutCard, ConstraintLayout rootView, ConstraintLayout payoutItem) {
    this.payoutMore = payoutMore;
    this.adapterPayoutDefault = adapterPayoutDefault;
    this.payoutName = payoutName;
    this.payoutCard = payoutCard;
    this.rootView = rootView;
    this.payoutItem = payoutItem;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
  /**
   * Returns the same ImageView as payoutMore, under a second name.
   */
  public ImageView getAdapterPayoutMore() { return payoutMore; }
}
