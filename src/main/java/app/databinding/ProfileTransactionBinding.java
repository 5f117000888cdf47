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

  /** adapter_transaction_bank: the card data, hidden for a completed payout. */
  public final TextView paymentTime;

  public final ConstraintLayout root;

  /** adapter_transaction_description: listing and period, or the date range of a payout. */
  public final TextView paymentDate;

  /** adapter_transaction_name: the guest, or the reservation code of a payout. */
  public final TextView guestName;

  /** adapter_transaction_price: the amount. */
  public final TextView guestPayment;

  public ProfileTransactionBinding(ConstraintLayout rootView, TextView bank, ConstraintLayout root, TextView description, TextView name, TextView price) {
    this.rootView = rootView;
    this.paymentTime = bank;
    this.root = root;
    this.paymentDate = description;
    this.guestName = name;
    this.guestPayment = price;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
