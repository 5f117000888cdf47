/*
 * Data binding that maps a toolbar, a list, a preview view and a next button by id and passes them
 * to RecyclerToolbarBinding. It has no variables or observed fields, so a rebind only clears the
 * single first-bind flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.galrerio.rentals.refactor.ui.view.ButtonPreviewView;
import io.galrerio.rentals.refactor.ui.view.KeyboardDismissingRecyclerView;
import io.galrerio.rentals.refactor.ui.view.ToolbarViewNew;

public final class PreviewListBinding extends RecyclerToolbarBinding {
  public static final SparseIntArray viewIdMap;

  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(com.karta.R.id.toolbar_view, 1);
    viewIdMap.put(com.karta.R.id.recycler, 2);
    viewIdMap.put(com.karta.R.id.preview, 3);
    viewIdMap.put(com.karta.R.id.next, 4);
  }

  public PreviewListBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdMap));
  }

  private PreviewListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 4, 3, 2 and 1 hold next, preview, recycler and toolbar_view. A view of another type in
    // the layout fails the cast here.
    super(bindingComponent, root, (Button) bindings[4]
        , (ButtonPreviewView) bindings[3]
        , (KeyboardDismissingRecyclerView) bindings[2]
        , (ToolbarViewNew) bindings[1]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(com.karta.R.id.dataBinding, this);
    synchronized(this) {
        // 0x1 is the only flag. It is set so hasPendingBindings reports true until the scheduled
        // executeBindings runs.
        dirtyFlags = 0x1L;
    }
    requestRebind();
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

  @Override
  public final void executeBindings() {
    synchronized(this) {
        this.dirtyFlags = 0;
    }
  }

  public long dirtyFlags = 0xffffffffffffffffL;

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so no field change can require a rebind.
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
    // The binding has no variables, so every id is rejected.
    return false;
  }
}
