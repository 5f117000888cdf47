/*
 * Binds a section layout with a title and a recycler list to the AbstractRecyclerBinding fields.
 * mapBindings fills a 3-slot array. Both mapped slots go to the superclass and the root's tag is
 * cleared. The usual dirty-flag cycle follows: set to 1 and rebind requested in the constructor,
 * then cleared in executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class SectionBinding
  extends AbstractRecyclerBinding
{
  public static final SparseIntArray idToViewIndex;
  public long dirtyFlags = -1L;
  
  static
  {
    SparseIntArray localSparseIntArray = new SparseIntArray();
    idToViewIndex = localSparseIntArray;
    // Slots 1 and 2; slot 0 is the root ConstraintLayout.
    localSparseIntArray.put(com.karta.R.id.section_title, 1);
    localSparseIntArray.put(com.karta.R.id.section_list, 2);
  }
  
  public SectionBinding(DataBindingComponent paramDataBindingComponent, View paramView)
  {
    // Three slots, indices 0 through 2.
    this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 3, null, idToViewIndex));
  }
  
  private SectionBinding(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject)
  {
    // The list (slot 2) comes before the title (slot 1) in the superclass call.
    super(paramDataBindingComponent, paramView, (RecyclerView)paramArrayOfObject[2], (TextView)paramArrayOfObject[1]);
    ((ConstraintLayout)paramArrayOfObject[0]).setTag(null);
    // Stores this binding on the root so it can be found from the view.
    paramView.setTag(com.karta.R.id.dataBinding, this);
    synchronized (this)
    {
      // Locked write so the read in hasPendingBindings sees a consistent flag.
      this.dirtyFlags = 1L;
    }
    requestRebind();
  }
  
  @Override
  public final void executeBindings()
  {
    synchronized (this)
    {
      // Only clears the flag; no view state changes.
      this.dirtyFlags = 0L;
    }
  }
  
  @Override
  public final boolean hasPendingBindings()
  {
    synchronized (this)
    {
      // Pending while non-zero.
      if (this.dirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }
  
  @Override
  public final boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2)
  {
    // Returns false for all fields.
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1L;
    }
    // Marks dirty, then schedules executeBindings.
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
