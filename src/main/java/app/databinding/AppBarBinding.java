/*
 * Wraps an app-bar layout in the AbstractLoadToolbarBinding fields, using the same dirty-flag
 * cycle as the other data bindings here. mapBindings fills a 5-slot array from the id table. The
 * private constructor hands the load view, title and toolbar to the superclass, marks itself dirty
 * and requests a rebind. executeBindings then clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import io.galrerio.rentals.refactor.ui.view.LoadView;

public final class AppBarBinding
  extends AbstractLoadToolbarBinding
{
  public static final SparseIntArray idToViewIndex;
  public long dirtyFlags = -1L;
  
  static
  {
    SparseIntArray localSparseIntArray = new SparseIntArray();
    idToViewIndex = localSparseIntArray;
    // Ids fill slots 1 to 4; slot 0, the root ConstraintLayout, has no entry and is read directly.
    localSparseIntArray.put(com.karta.R.id.app_bar, 1);
    localSparseIntArray.put(com.karta.R.id.toolbar, 2);
    localSparseIntArray.put(com.karta.R.id.text_title, 3);
    localSparseIntArray.put(com.karta.R.id.load_view, 4);
  }
  
  public AppBarBinding(DataBindingComponent paramDataBindingComponent, View paramView)
  {
    // Five slots cover indices 0 through 4 used below.
    this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 5, null, idToViewIndex));
  }
  
  private AppBarBinding(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject)
  {
    // Load view comes from slot 4, title text from 3 and toolbar from 2. The AppBarLayout in slot
    // 1 is only cast, so a wrong view type there still fails here with ClassCastException.
    super(paramDataBindingComponent, paramView, (LoadView)paramArrayOfObject[4], (TextView)paramArrayOfObject[3], (Toolbar)paramArrayOfObject[2]);
    // Views without a field of their own are still type-checked.
    AppBarLayout localAppBarLayout = (AppBarLayout)paramArrayOfObject[1];
    ((ConstraintLayout)paramArrayOfObject[0]).setTag(null);
    // Tagging the root with this instance must come after the superclass has taken its views.
    paramView.setTag(com.karta.R.id.dataBinding, this);
    synchronized (this)
    {
      // Marks one pending rebind under the same lock that hasPendingBindings reads.
      this.dirtyFlags = 1L;
    }
    requestRebind();
  }
  
  @Override
  public final void executeBindings()
  {
    synchronized (this)
    {
      // Clears the pending state; no view is changed.
      this.dirtyFlags = 0L;
    }
  }
  
  @Override
  public final boolean hasPendingBindings()
  {
    synchronized (this)
    {
      // Any non-zero value, including the initial -1, counts as pending.
      if (this.dirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }
  
  @Override
  public final boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2)
  {
    // Returns false for every field id, so no field change triggers a rebind.
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1L;
    }
    // Sets the flag first so the scheduled rebind finds pending work.
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
