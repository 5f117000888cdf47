/*
 * Data binding for a list screen with a preview. mapBindings collects 6 slots, and the private
 * constructor passes the next button, preview view, recycler view and toolbar to
 * PreviewListBindingBase. It then clears the root layout's tag, stores itself on the root and
 * schedules a first rebind. No layout variables exist, so executeBindings only resets mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import io.galrerio.rentals.refactor.ui.view.ButtonPreviewView;
import io.galrerio.rentals.refactor.ui.view.ToolbarViewNew;

public final class PreviewListBinding2 extends PreviewListBindingBase {
  /**
   * Indices 1 to 5 must stay below the 6 given to mapBindings; slot 0 is the root layout, located
   * by its tag.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.karta.R.id.toolbar_view, 1);
    sViewsWithIds.put(com.karta.R.id.nested, 2);
    sViewsWithIds.put(com.karta.R.id.recycler_view, 3);
    sViewsWithIds.put(com.karta.R.id.preview, 4);
    sViewsWithIds.put(com.karta.R.id.next, 5);
  }

  public long mDirtyFlags = -1L;

  public PreviewListBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private PreviewListBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The cast order follows the base constructor: 5 next, 4 preview, 3 recycler, 1 toolbar. A
    // mismatch between differing types would throw ClassCastException.
    super(bindingComponent, root,
        (Button) bindings[5], (ButtonPreviewView) bindings[4], (RecyclerView) bindings[3], (ToolbarViewNew) bindings[1] );
    NestedScrollView nested = (NestedScrollView) bindings[2];
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Stores the binding under R.id.dataBinding so it can be retrieved later from the root view.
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
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
