/*
 * Data binding for the address list screen. The public constructor has ViewDataBinding.mapBindings
 * walk the inflated tree into a 7-slot array indexed through sViewsWithIds. The private
 * constructor passes four of those views to AddressListBindingBase, tags the root with this
 * binding and schedules a first rebind. The layout declares no variables, so executeBindings only
 * clears mDirtyFlags, and setVariable and onFieldChange handle nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import io.galrerio.rentals.refactor.ui.view.KeyboardDismissingRecyclerView;
import io.galrerio.rentals.refactor.ui.view.ToolbarViewNew;

public final class AddressListBinding extends AddressListBindingBase {
  /**
   * Maps each view id to its slot in the bindings array. Slot 0 is the root, found by its tag, so
   * the ids start at 1 and must stay below the count of 7 passed to mapBindings.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.karta.R.id.toolbar_view, 1);
    sViewsWithIds.put(com.karta.R.id.textView1, 2);
    sViewsWithIds.put(com.karta.R.id.address_edit_layout, 3);
    sViewsWithIds.put(com.karta.R.id.address_edit, 4);
    sViewsWithIds.put(com.karta.R.id.recycler_view, 5);
    sViewsWithIds.put(com.karta.R.id.next, 6);
  }

  /**
   * Starts at -1 (all bits set) and is narrowed to 0x1 in the constructor; any non-zero value
   * counts as pending.
   */
  public long mDirtyFlags = -1L;

  public AddressListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private AddressListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The cast order must match the base constructor: slot 4 is the address edit, 6 the next
    // button, 5 the recycler and 1 the toolbar.
    super(bindingComponent, root,
        (TextInputEditText) bindings[4], (Button) bindings[6], (KeyboardDismissingRecyclerView) bindings[5], (ToolbarViewNew) bindings[1] );
    TextInputLayout addressEditLayout = (TextInputLayout) bindings[3];
    TextView textView1 = (TextView) bindings[2];
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Stores this binding under R.id.dataBinding so it can later be fetched from the root view.
    root.setTag(com.karta.R.id.dataBinding, this);
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // requestRebind schedules executeBindings, which clears the 0x1 set just above.
    requestRebind();
  }

  // Resets the dirty flags.
  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0L;
    }
  }

  // True while any dirty flag is set.
  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
