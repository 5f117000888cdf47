/*
 * Data binding for a layout with a nested scroll view, a list, a progress bar and an error view.
 * The constructor maps the views and hands four of them to BaseListBinding. There are no variables
 * or observed fields, so executeBindings only clears the first-bind flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.galrerio.rentals.refactor.ui.view.ErrorView;
import io.galrerio.rentals.refactor.ui.view.KeyboardDismissingRecyclerView;

public final class NestedListBinding extends BaseListBinding {
  public static final SparseIntArray viewIdMap;

  static {
    viewIdMap = new SparseIntArray();
    // Slots 1 to 4 come from these ids. Slot 0, not listed, is the root ConstraintLayout.
    viewIdMap.put(com.karta.R.id.nested, 1);
    viewIdMap.put(com.karta.R.id.list_static, 2);
    viewIdMap.put(com.karta.R.id.base_progress_bar, 3);
    viewIdMap.put(com.karta.R.id.base_error_view, 4);
  }

  public NestedListBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdMap));
  }

  private NestedListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow the base's order of root, error view, progress bar and list, which are
    // slots 0, 4, 3 and 2.
    super(bindingComponent, root, (ConstraintLayout) bindings[0]
        , (ErrorView) bindings[4]
        , (ProgressBar) bindings[3]
        , (KeyboardDismissingRecyclerView) bindings[2]
        );
    // type check of the mapped view the base binding does not keep
    NestedScrollView nested = (NestedScrollView) bindings[1];
    this.root.setTag(null);
    // Lets DataBindingUtil.getBinding return this instance for the root view.
    root.setTag(com.karta.R.id.dataBinding, this);
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        // Stays true from construction until the first executeBindings clears the flag.
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        this.dirtyFlags = 0;
    }
  }

  public long dirtyFlags = 0xffffffffffffffffL;

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
