/*
 * Binds a layout holding one load view to ConstraintBaseBinding, keeping only the root
 * ConstraintLayout. mapBindings fills a 2-slot array. The load view in slot 1 is type-checked but
 * not stored. Like the sibling bindings, it tags the view, marks itself dirty and requests a
 * rebind that executeBindings answers by clearing the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.galrerio.rentals.refactor.ui.view.LoadView;

public final class LoadBinding
  extends ConstraintBaseBinding
{
  public static final SparseIntArray idToViewIndex;
  public long dirtyFlags = -1L;
  
  static
  {
    SparseIntArray localSparseIntArray = new SparseIntArray();
    idToViewIndex = localSparseIntArray;
    // The single table entry is slot 1; slot 0 is the root.
    localSparseIntArray.put(com.karta.R.id.base_load_view, 1);
  }
  
  public LoadBinding(DataBindingComponent paramDataBindingComponent, View paramView)
  {
    // Two slots, indices 0 and 1.
    this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 2, null, idToViewIndex));
  }
  
  private LoadBinding(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject)
  {
    // Only the root layout reaches the superclass.
    super(paramDataBindingComponent, paramView, (ConstraintLayout)paramArrayOfObject[0]);
    // Views without a field of their own are still type-checked.
    LoadView localLoadView = (LoadView)paramArrayOfObject[1];
    // Touches rootLayout, so the superclass must have set it from slot 0 first.
    this.rootLayout.setTag(null);
    paramView.setTag(com.karta.R.id.dataBinding, this);
    synchronized (this)
    {
      // Marks one pending rebind under the instance lock.
      this.dirtyFlags = 1L;
    }
    requestRebind();
  }
  
  @Override
  public final void executeBindings()
  {
    synchronized (this)
    {
      // No views change; only the flag is cleared.
      this.dirtyFlags = 0L;
    }
  }
  
  @Override
  public final boolean hasPendingBindings()
  {
    synchronized (this)
    {
      // Returns true for any non-zero flag, including the initial -1.
      if (this.dirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }
  
  @Override
  public final boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2)
  {
    // Ignores every field change.
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1L;
    }
    // Flag set before requesting the rebind.
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
