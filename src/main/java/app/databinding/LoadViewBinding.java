/*
 * Binds a layout that holds only a toolbar view and a load view, with no variables or expressions.
 * The constructor maps the layout into three slots, passes the two views up to
 * LoadToolbarBaseBinding, registers itself on the root and marks one pending pass. The remaining
 * methods only set, test or clear that pending bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.karta.R;

import io.galrerio.rentals.refactor.ui.view.LoadView;
import io.galrerio.rentals.refactor.ui.view.ToolbarViewNew;

public final class LoadViewBinding extends LoadToolbarBaseBinding {

    /**
     * Slot 1 is the toolbar and slot 2 the load view; slot 0 is the root.
     */
    public static final SparseIntArray VIEW_IDS;

    static {
        final SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;

        sparseIntArray.put(R.id.toolbar_view, 1);
        sparseIntArray.put(R.id.load_view, 2);
    }

    /**
     * 0x1 means a pass is pending; -1 is replaced by 0x1 in the constructor.
     */
    public long mDirtyFlags = -1;

    public LoadViewBinding(@NonNull DataBindingComponent component, @NonNull View root) {
        // Three slots: the root and the two ids in VIEW_IDS.
        this(component, root, ViewDataBinding.mapBindings(component, root, 3, null, VIEW_IDS));
    }

    private LoadViewBinding(DataBindingComponent component, View root, Object[] binds) {
        // Note the order: the load view (slot 2) goes before the toolbar (slot 1) to match the
        // superclass constructor.
        super(component, root, (LoadView) binds[2], (ToolbarViewNew) binds[1]);

        final ConstraintLayout constraintLayout = (ConstraintLayout) binds[0];
        // Clears the layout tag the root view carries.
        constraintLayout.setTag(null);

        // Lets DataBindingUtil.getBinding(root) find this binding.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }

        // Schedules executeBindings, which just clears the bit set above.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // With no variables there is nothing to write to the views; clearing the bit is the
            // whole pass.
            mDirtyFlags = 0x0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localComponent, Object obj, int i) {
        // Nothing observable is registered, so the answer is always false.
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
        // No variables exist, so every id is refused.
        return false;
    }
}
