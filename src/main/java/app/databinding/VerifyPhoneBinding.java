/*
 * Data binding for the phone verification screen. mapBindings fills 5 slots, and the private
 * constructor passes the next and confirm-phone buttons, the toolbar and the verify view to
 * VerifyPhoneBindingBase. It then clears the root layout's tag, registers itself on the root and
 * schedules a first rebind. executeBindings only resets mDirtyFlags, because the layout has no
 * variables.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import io.galrerio.rentals.refactor.ui.view.ToolbarViewNew;
import io.galrerio.rentals.refactor.ui.view.profile.VerifyPhoneView;

public final class VerifyPhoneBinding extends VerifyPhoneBindingBase {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Index 1 goes to profile_confirm_phone_change and index 4 to next. Both are Buttons, so
    // swapping their slots in the constructor would still run but bind the wrong button.
    sViewsWithIds.put(com.karta.R.id.profile_confirm_phone_change, 1);
    sViewsWithIds.put(com.karta.R.id.toolbar_view, 2);
    sViewsWithIds.put(com.karta.R.id.verify_phone_view, 3);
    sViewsWithIds.put(com.karta.R.id.next, 4);
  }

  public long mDirtyFlags = -1L;

  public VerifyPhoneBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private VerifyPhoneBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The order matches VerifyPhoneBindingBase: slot 4 becomes nextButton and slot 1 becomes
    // profileConfirmPhoneButton.
    super(bindingComponent, root,
        (Button) bindings[4], (Button) bindings[1], (ToolbarViewNew) bindings[2], (VerifyPhoneView) bindings[3] );
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(com.karta.R.id.dataBinding, this);
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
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
      // Assigning 0x1 rather than OR-ing keeps a single pending bit, which is all this binding
      // uses.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
