/*
 * Declares an abstract data binding for a payment item with value, title and date text views, plus
 * an inflate helper for the receipt payment item layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.karta.R;

public abstract class PaymentBinding
  extends ViewDataBinding
{
  /**
   * Assigned 0 once in the static block and never changed.
   */
  public static final int defaultIndex;
  public final TextView date;
  public final TextView value;
  public final TextView title;
  
  static
  {
    defaultIndex = 0;
  }
  
  /**
   * Arguments fill value, title and date in that order; subclasses choose which views go where.
   */
  public PaymentBinding(Object paramObject, View paramView, TextView paramTextView1, TextView paramTextView2, TextView paramTextView3)
  {
    // Zero local fields means nothing is observed through onFieldChange.
    super(paramObject, paramView, 0);
    this.value = paramTextView1;
    this.title = paramTextView2;
    this.date = paramTextView3;
  }

  public static PaymentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil builds the concrete binding for this layout; the result is typed as
    // PaymentBinding by inference, so a different binding class would fail the cast.
    return DataBindingUtil.inflate(inflater, R.layout.adapter_trip_receipt_payment_item, root, attachToRoot);
  }
}
