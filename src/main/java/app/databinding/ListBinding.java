/*
 * Binds a list screen with error view, progress bar and keyboard-dismissing list to the
 * AbstractErrorBinding fields. mapBindings builds a 4-slot array from the id table. All four slots
 * go to the superclass. The constructor then clears the root tag, attaches this binding to the
 * view, sets the dirty flag and requests a rebind, which executeBindings answers by zeroing the
 * flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.galrerio.rentals.refactor.ui.view.ErrorView;
import io.galrerio.rentals.refactor.ui.view.KeyboardDismissingRecyclerView;

public final class ListBinding
  extends AbstractErrorBinding
{
  public static final SparseIntArray idToViewIndex;
  public long dirtyFlags = -1L;
  
  static
  {
    SparseIntArray localSparseIntArray = new SparseIntArray();
    idToViewIndex = localSparseIntArray;
    // Slots 1 to 3; slot 0 is the root ConstraintLayout, found without a table entry.
    localSparseIntArray.put(com.karta.R.id.list, 1);
    localSparseIntArray.put(com.karta.R.id.base_error_view, 2);
    localSparseIntArray.put(com.karta.R.id.base_progress_bar, 3);
  }
  
  public ListBinding(DataBindingComponent paramDataBindingComponent, View paramView)
  {
    // Four slots for indices 0 through 3.
    this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 4, null, idToViewIndex));
  }
  
  private ListBinding(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject)
  {
    // Superclass order is root (0), error view (2), progress bar (3), list (1), not slot order.
    super(paramDataBindingComponent, paramView, (ConstraintLayout)paramArrayOfObject[0], (ErrorView)paramArrayOfObject[2], (ProgressBar)paramArrayOfObject[3], (KeyboardDismissingRecyclerView)paramArrayOfObject[1]);
    // rootLayout is read after super returns, so the superclass must have assigned it by then.
    this.rootLayout.setTag(null);
    paramView.setTag(com.karta.R.id.dataBinding, this);
    synchronized (this)
    {
      // A pending value of 1 makes hasPendingBindings true until executeBindings.
      this.dirtyFlags = 1L;
    }
    requestRebind();
  }
  
  @Override
  public final void executeBindings()
  {
    synchronized (this)
    {
      // Resets pending state only.
      this.dirtyFlags = 0L;
    }
  }
  
  @Override
  public final boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (this.dirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }
  
  @Override
  public final boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2)
  {
    // Always false: no observable fields.
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1L;
    }
    // Same flag-then-request order as the constructor.
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
