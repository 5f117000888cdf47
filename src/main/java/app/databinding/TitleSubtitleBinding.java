/*
 * Abstract data-binding base for one trip receipt cancellation row, holding two texts, a layout
 * and a divider; inflate builds the concrete binding through DataBindingUtil.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.karta.R;

public abstract class TitleSubtitleBinding extends ViewDataBinding {
  public static final int NO_ID = 0;

  public final TextView firstText;

  public final TextView secondText;

  public final ConstraintLayout layout;

  public final View divider;

  public TitleSubtitleBinding(Object _bindingComponent, View _root,
      TextView firstText, TextView secondText,
      ConstraintLayout layout, View divider) {
    // The 0 means no observable local fields are tracked.
    super(_bindingComponent, _root, 0);
    this.firstText = firstText;
    this.secondText = secondText;
    this.layout = layout;
    this.divider = divider;
  }
  public static TitleSubtitleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) { return DataBindingUtil.inflate(inflater, R.layout.adapter_trip_receipt_cancelation_item, root, attachToRoot); }
  /**
   * Returns secondText under the refundable-cancellation name, and getShadow returns the divider.
   */
  public TextView getCancellationRefundable() { return secondText; }
  public View getShadow() { return divider; }
}
