/*
 * Data binding for a payout settings form with no bound variables: the public constructor maps
 * seven IDed views plus the root into an 8-slot array, the private one passes the two edit fields,
 * the save button and the toolbar to FormBinding, and the app bar and input layouts are cast but
 * not kept. dirtyFlags tracks whether a rebind is pending and is guarded by the binding's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class PayoutSettingsBinding extends FormBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long dirtyFlags = -1L;

  static {
    // Slot numbers for mapBindings; slot 0 is the ConstraintLayout root, the edit fields take
    // slots 4 and 6 and the save button slot 7.
    sViewsWithIds.put(com.karta.R.id.app_bar, 1);
    sViewsWithIds.put(com.karta.R.id.toolbar, 2);
    sViewsWithIds.put(com.karta.R.id.payout_billing_layout, 3);
    sViewsWithIds.put(com.karta.R.id.payout_billing_edit, 4);
    sViewsWithIds.put(com.karta.R.id.payout_method_layout, 5);
    sViewsWithIds.put(com.karta.R.id.payout_method_edit, 6);
    sViewsWithIds.put(com.karta.R.id.save, 7);
  }

  public PayoutSettingsBinding(DataBindingComponent bindingComponent, View root) {
    // 8 is the slot count: the root plus the seven entries of sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  private PayoutSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (TextInputEditText) bindings[4],
        (TextInputEditText) bindings[6], (Button) bindings[7], (Toolbar) bindings[2]);
    // Views without a field are still cast to check their type.
    AppBarLayout appBarLayout = (AppBarLayout) bindings[1];
    TextInputLayout textInputLayout = (TextInputLayout) bindings[3];
    TextInputLayout textInputLayout2 = (TextInputLayout) bindings[5];
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(com.karta.R.id.dataBinding, this);
    // Marked dirty before requestRebind(); only E0 sets the flags back to 0.
    synchronized (this) {
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0L;
    }
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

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
