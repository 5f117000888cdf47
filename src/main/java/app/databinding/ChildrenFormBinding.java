/*
 * Binds a children form (age text, counter, two input pairs) to the RoomsCounterBinding fields.
 * mapBindings fills a 9-slot array from the id table. The private constructor passes six slots to
 * the superclass and only casts the rest. It then tags the root with this binding, sets dirtyFlags
 * to 1 and requests a rebind. executeBindings resets the flag, and the binding reports no
 * variables or field changes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import io.galrerio.rentals.refactor.ui.view.CounterViewNew;

public final class ChildrenFormBinding
  extends RoomsCounterBinding
{
  public static final SparseIntArray idToViewIndex;
  public long dirtyFlags = -1L;
  
  static
  {
    SparseIntArray localSparseIntArray = new SparseIntArray();
    idToViewIndex = localSparseIntArray;
    // Ids fill slots 1 to 8; the layout id in slot 1 is later passed on as a plain View.
    localSparseIntArray.put(com.karta.R.id.fucused, 1);
    localSparseIntArray.put(com.karta.R.id.children_number, 2);
    localSparseIntArray.put(com.karta.R.id.children_age, 3);
    localSparseIntArray.put(com.karta.R.id.children_counter, 4);
    localSparseIntArray.put(com.karta.R.id.children_first_input_layout, 5);
    localSparseIntArray.put(com.karta.R.id.children_first_input_edit, 6);
    localSparseIntArray.put(com.karta.R.id.children_last_input_layout, 7);
    localSparseIntArray.put(com.karta.R.id.children_last_input_edit, 8);
  }
  
  public ChildrenFormBinding(DataBindingComponent paramDataBindingComponent, View paramView)
  {
    // Nine slots hold indices 0 through 8, the highest being the last input edit text.
    this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 9, null, idToViewIndex));
  }
  
  private ChildrenFormBinding(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject)
  {
    // Superclass receives age text (3), counter (4), last edit text (8), last input layout (7),
    // root ConstraintLayout (0) and the slot-1 view, in that order.
    super(paramDataBindingComponent, paramView, (TextView)paramArrayOfObject[3], (CounterViewNew)paramArrayOfObject[4], (TextInputEditText)paramArrayOfObject[8], (TextInputLayout)paramArrayOfObject[7], (ConstraintLayout)paramArrayOfObject[0], (View)paramArrayOfObject[1]);
    // Views without a field of their own are still type-checked.
    TextInputEditText localFirstInputEdit = (TextInputEditText)paramArrayOfObject[6];
    TextInputLayout localFirstInputLayout = (TextInputLayout)paramArrayOfObject[5];
    TextView localNumberView = (TextView)paramArrayOfObject[2];
    // Clears the root layout's tag before the binding itself is stored on paramView under the
    // dataBinding id.
    this.rootLayout.setTag(null);
    paramView.setTag(com.karta.R.id.dataBinding, this);
    synchronized (this)
    {
      // Set under the lock so a concurrent hasPendingBindings sees either -1 or 1, both pending.
      this.dirtyFlags = 1L;
    }
    // Schedules the rebind that will reset the flag through executeBindings.
    requestRebind();
  }
  
  @Override
  public final void executeBindings()
  {
    synchronized (this)
    {
      // The only work done; nothing is written to the views.
      this.dirtyFlags = 0L;
    }
  }
  
  @Override
  public final boolean hasPendingBindings()
  {
    synchronized (this)
    {
      // Pending until executeBindings runs after the last invalidation.
      if (this.dirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }
  
  @Override
  public final boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2)
  {
    // No observed fields exist, so every change notice is ignored.
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1L;
    }
    // Re-marks the binding dirty and asks for another rebind.
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
