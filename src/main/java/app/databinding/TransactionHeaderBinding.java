/*
 * Holds a transaction list header: its root and the text view named for the transaction period.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of transaction_header: the views that TransactionHeaderBinder reads.
 */
public class TransactionHeaderBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView transactionPeriodText;

  /**
   * Unlike its neighbours, this class is not final, so it can be subclassed. The constructor
   * stores both views as given.
   */
  public TransactionHeaderBinding(ConstraintLayout rootView, TextView transactionPeriodText) {
    this.rootView = rootView;
    this.transactionPeriodText = transactionPeriodText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
