/*
 * Binds a payment info layout into PaymentBinding's value, title and date views. mapBindings fills
 * a 6-slot array from the id table. The private constructor routes three slots to the superclass
 * and only casts two others. It then tags the root with this binding, sets the dirty flag and
 * requests a rebind that executeBindings settles by clearing it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class PaymentInfoBinding
  extends PaymentBinding
{
  public static final SparseIntArray idToViewIndex;
  public long dirtyFlags = -1L;
  
  static
  {
    SparseIntArray localSparseIntArray = new SparseIntArray();
    idToViewIndex = localSparseIntArray;
    // Slots 1 to 5; slot 0 is the root ConstraintLayout.
    localSparseIntArray.put(com.karta.R.id.payment_title_text, 1);
    localSparseIntArray.put(com.karta.R.id.paid_info, 2);
    localSparseIntArray.put(com.karta.R.id.paid_period, 3);
    localSparseIntArray.put(com.karta.R.id.amount_info_title, 4);
    localSparseIntArray.put(com.karta.R.id.amount_total, 5);
  }
  
  public PaymentInfoBinding(DataBindingComponent paramDataBindingComponent, View paramView)
  {
    // Six slots, indices 0 through 5.
    this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 6, null, idToViewIndex));
  }
  
  private PaymentInfoBinding(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject)
  {
    // value gets amount_total (slot 5), title gets paid_info (slot 2) and date gets paid_period
    // (slot 3).
    super(paramDataBindingComponent, paramView, (TextView)paramArrayOfObject[5], (TextView)paramArrayOfObject[2], (TextView)paramArrayOfObject[3]);
    // Views without a field of their own are still type-checked.
    TextView localAmountTitle = (TextView)paramArrayOfObject[4];
    TextView localPaymentTitle = (TextView)paramArrayOfObject[1];
    ((ConstraintLayout)paramArrayOfObject[0]).setTag(null);
    // Runs after the superclass has taken its views, so a later lookup on the root returns a fully
    // built binding.
    paramView.setTag(com.karta.R.id.dataBinding, this);
    synchronized (this)
    {
      // Held under lock because hasPendingBindings reads the flag under the same monitor.
      this.dirtyFlags = 1L;
    }
    // Triggers executeBindings, which zeroes the flag.
    requestRebind();
  }
  
  @Override
  public final void executeBindings()
  {
    synchronized (this)
    {
      // Clears pending state only; the text views are not set here.
      this.dirtyFlags = 0L;
    }
  }
  
  @Override
  public final boolean hasPendingBindings()
  {
    synchronized (this)
    {
      // Any non-zero value counts as pending.
      if (this.dirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }
  
  @Override
  public final boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2)
  {
    // Always false.
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1L;
    }
    // Marks dirty before asking for the rebind.
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
