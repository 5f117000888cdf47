package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of adapter_profile_transaction: the views that ProfileTransactionInflater,
 * TransactionBinder, TransactionItemBinder read.
 */
public final class ProfileTransactionBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView bank;

  public final ConstraintLayout root;

  public final TextView description;

  public final TextView guestPayment;

  public final TextView price;

  public ProfileTransactionBinding(ConstraintLayout rootView, TextView bank, ConstraintLayout root, TextView description, TextView guestPayment, TextView price) {
    this.rootView = rootView;
    this.bank = bank;
    this.root = root;
    this.description = description;
    this.guestPayment = guestPayment;
    this.price = price;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
