/*
 * Wraps an address-and-map layout in the AbstractLocationBinding fields and tracks whether its
 * bindings are pending. The public constructor has ViewDataBinding.mapBindings fill an 11-slot
 * array from the view tree, using the static id table. The private constructor picks five slots
 * for the superclass, sets dirtyFlags to 1 and requests a rebind. executeBindings only clears the
 * flag. setVariable and onFieldChange return false for every input, so nothing outside the class
 * makes it dirty except invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import io.galrerio.rentals.refactor.ui.view.ToolbarViewNew;
import io.galrerio.rentals.refactor.ui.view.apartment.FullAddressView;

import org.osmdroid.views.MapView;

public final class AddressBinding
  extends AbstractLocationBinding
{
  /**
   * Maps view ids to array slots 2 through 10; slots 0 and 1 are not listed here but are still
   * read as ConstraintLayouts in the private constructor.
   */
  public static final SparseIntArray idToViewIndex;
  /**
   * Starts at -1, so every bit is set and a new instance reports pending bindings; the constructor
   * lowers it to 1 and executeBindings to 0.
   */
  public long dirtyFlags = -1L;
  
  static
  {
    SparseIntArray localSparseIntArray = new SparseIntArray();
    idToViewIndex = localSparseIntArray;
    localSparseIntArray.put(com.karta.R.id.divider, 2);
    localSparseIntArray.put(com.karta.R.id.toolbar_view, 3);
    localSparseIntArray.put(com.karta.R.id.scroll, 4);
    localSparseIntArray.put(com.karta.R.id.address_view, 5);
    localSparseIntArray.put(com.karta.R.id.neighborhood_layout, 6);
    localSparseIntArray.put(com.karta.R.id.neighborhood_edit, 7);
    localSparseIntArray.put(com.karta.R.id.textView1, 8);
    localSparseIntArray.put(com.karta.R.id.map, 9);
    localSparseIntArray.put(com.karta.R.id.barrier2, 10);
  }
  
  public AddressBinding(DataBindingComponent paramDataBindingComponent, View paramView)
  {
    // The size 11 gives slots 0 through 10, the highest index the private constructor reads; a
    // smaller size would make paramArrayOfObject[10] throw ArrayIndexOutOfBoundsException.
    this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 11, null, idToViewIndex));
  }
  
  private AddressBinding(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject)
  {
    // Superclass order is address view (slot 5), map (9), neighborhood edit text (7), scroll view
    // (4) and toolbar (3); swapping two slots of the same type would compile but wire the wrong
    // view.
    super(paramDataBindingComponent, paramView, (FullAddressView)paramArrayOfObject[5], (MapView)paramArrayOfObject[9], (TextInputEditText)paramArrayOfObject[7], (NestedScrollView)paramArrayOfObject[4], (ToolbarViewNew)paramArrayOfObject[3]);
    // Views without a field of their own are still type-checked.
    Barrier localBarrier = (Barrier)paramArrayOfObject[10];
    // The divider slot is null-checked before use; when present it is passed to
    // RecyclerDialogBinding.bind and the returned object is not kept.
    Object localDivider = paramArrayOfObject[2];
    if (localDivider != null) {
      RecyclerDialogBinding.bind((View)localDivider);
    }
    TextInputLayout localTextInputLayout = (TextInputLayout)paramArrayOfObject[6];
    TextView localTextView = (TextView)paramArrayOfObject[8];
    ((ConstraintLayout)paramArrayOfObject[0]).setTag(null);
    ((ConstraintLayout)paramArrayOfObject[1]).setTag(null);
    // Storing the binding on the root under the dataBinding id lets later lookups from this view
    // return this instance.
    paramView.setTag(com.karta.R.id.dataBinding, this);
    // The write is locked on this because hasPendingBindings and executeBindings touch the same
    // flag under the same lock.
    synchronized (this)
    {
      this.dirtyFlags = 1L;
    }
    // Called only after the flag is 1, so a rebind that runs immediately sees pending work.
    requestRebind();
  }
  
  @Override
  public final void executeBindings()
  {
    synchronized (this)
    {
      // No views are updated here; resetting to 0 is the entire effect, after which
      // hasPendingBindings returns false.
      this.dirtyFlags = 0L;
    }
  }
  
  @Override
  public final boolean hasPendingBindings()
  {
    synchronized (this)
    {
      // True from construction or invalidateAll until the next executeBindings.
      if (this.dirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }
  
  @Override
  public final boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2)
  {
    // Always false: no observable field changes are reported, so onFieldChange never marks this
    // binding dirty.
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1L;
    }
    // The flag is set to 1 before the rebind request, in the same order as the constructor.
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
