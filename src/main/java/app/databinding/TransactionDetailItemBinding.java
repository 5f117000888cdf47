/*
 * Wraps the root view of a transaction detail row and exposes only that root, with no child
 * fields.
 */
package app.databinding;

import android.view.View;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.karta.R;

/**
 * View binding of transaction_detail_item: the views that TransactionDetailFragment reads.
 */
public final class TransactionDetailItemBinding implements ViewBinding {
  private final View rootView;

  public TransactionDetailItemBinding(View rootView) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static TransactionDetailItemBinding bind(View rootView) {
    // bind only stores its argument, so a null root gives a binding whose getRoot returns null.
    return new TransactionDetailItemBinding((View) rootView);
  }
}
