package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class PaymentBinding
  extends ViewDataBinding
{
  public static final int defaultIndex;
  public final TextView periodView;
  public final TextView titleView;
  public final TextView valueView;
  
  static
  {
    defaultIndex = 0;
  }
  
  /**
   * Arguments fill title, value and period in that order; subclasses choose which views go where.
   */
  public PaymentBinding(Object paramObject, View paramView, TextView paramTextView1, TextView paramTextView2, TextView paramTextView3)
  {
    super(paramObject, paramView, 0);
    this.titleView = paramTextView1;
    this.valueView = paramTextView2;
    this.periodView = paramTextView3;
  }
}
