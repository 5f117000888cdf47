/*
 * Wires a ConstraintLayout screen with a toolbar, a text view, an address view and a next button,
 * and holds no variables or observed fields. The constructor maps the views into a five-slot
 * array, passes three of them to AddressViewBaseBinding, tags the root and schedules one rebind,
 * which only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.karta.R;

import io.galrerio.rentals.refactor.ui.view.ToolbarViewNew;
import io.galrerio.rentals.refactor.ui.view.apartment.FullAddressView;

public final class AddressBinding2 extends AddressViewBaseBinding {
  /**
   * Maps each layout id to its binding slot. Slot 0 is the root, so the array size given to
   * mapBindings must be larger than the top index, 4.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    viewIdMap.put(R.id.toolbar_view, 1);
    viewIdMap.put(R.id.textView1, 2);
    viewIdMap.put(R.id.address_view, 3);
    viewIdMap.put(R.id.next, 4);
  }

  public AddressBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdMap));
  }

  private AddressBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // textView1 (slot 2) is found but no field keeps it.
    super(bindingComponent, root, (FullAddressView) bindings[3], (Button) bindings[4],
        (ToolbarViewNew) bindings[1]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
      // Replaces the all-ones field initializer, which runs just after super() returns and before
      // this body, so exactly one rebind is pending.
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0L;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  // dirty flag
  public long dirtyFlags = 0xffffffffffffffffL;

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
