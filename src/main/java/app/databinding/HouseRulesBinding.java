/*
 * Concrete data binding for the house rules screen with no bound expressions. The static table
 * maps four view ids to slots 1 to 4 of the array that mapBindings fills, with slot 0 being the
 * root, and the constructor hands those views to the parent class. Its dirty flags only record
 * that a first pass is pending; executeBindings clears them and binds nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.karta.R;

public final class HouseRulesBinding extends PreviewToolbarBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    // The slot numbers here must match the indices read in the private constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar_view, 1);
    sViewsWithIds.put(R.id.house_rules_recycler_view, 2);
    sViewsWithIds.put(R.id.preview, 3);
    sViewsWithIds.put(R.id.next, 4);
  }

  public long mDirtyFlags;

  public HouseRulesBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // 5 is the slot count: the root plus the four ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private HouseRulesBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, ((io.galrerio.rentals.refactor.ui.view.LoadView) bindings[2]), ((android.widget.Button) bindings[4]), ((io.galrerio.rentals.refactor.ui.view.ButtonPreviewView) bindings[3]), ((io.galrerio.rentals.refactor.ui.view.ToolbarViewNew) bindings[1]));
    this.mDirtyFlags = -1;
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Tagging the root lets DataBindingUtil find this binding from the view.
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
        // Bit 0x1 marks the initial pass, so hasPendingBindings returns true until executeBindings
        // runs.
        this.mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are no observable fields, so no change marks the binding dirty.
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
    // No variables are declared, so every id is refused.
    return false;
  }
}
