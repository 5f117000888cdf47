/*
 * Binds a layout with a toolbar view and a recycler view, with no variables or expressions. The
 * constructor maps the layout into three slots, passes the recycler and toolbar to
 * RecyclerToolbarBinding2, registers itself on the root and marks one pending pass. The other
 * methods only set, test or clear that pending bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.karta.R;

import io.galrerio.rentals.refactor.ui.view.ToolbarViewNew;

public final class RecyclerToolbarBinding3 extends RecyclerToolbarBinding2 {

    /**
     * Slot 1 is the toolbar and slot 2 the recycler view; slot 0 is the root.
     */
    public static final SparseIntArray VIEW_IDS;

    /**
     * Starts at -1; the constructor sets it to 0x1, meaning one pass is due.
     */
    public long mDirtyFlags = -1;

    static {
        final SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;

        sparseIntArray.put(R.id.toolbar_view, 1);
        sparseIntArray.put(R.id.recycler_view, 2);
    }

    public RecyclerToolbarBinding3(@NonNull DataBindingComponent component, @NonNull View root) {
        // Three slots: the root plus the two mapped ids.
        this(component, root, ViewDataBinding.mapBindings(component, root, 3, null, VIEW_IDS));
    }

    private RecyclerToolbarBinding3(DataBindingComponent component, View root, Object[] binds) {
        // The recycler view (slot 2) is passed before the toolbar (slot 1) to match the superclass
        // order.
        super(component, root, (RecyclerView) binds[2], (ToolbarViewNew) binds[1]);

        final ConstraintLayout constraintLayout = (ConstraintLayout) binds[0];
        // Clears the layout tag on the root view.
        constraintLayout.setTag(null);

        // Lets DataBindingUtil.getBinding(root) return this instance.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }

        // Schedules executeBindings, which only clears the bit set just above.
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
            // With no variables, clearing the pending bit is all the pass does.
            mDirtyFlags = 0x0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localComponent, Object obj, int i) {
        // No observable fields are registered.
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
        // No variables are declared, so every id gets false.
        return false;
    }
}
