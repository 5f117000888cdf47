/*
 * Builds a binding for a layout that holds a custom toolbar view and a load view. The public
 * constructor maps them by ID. The private constructor passes them to LoadingToolbarBindingBase,
 * clears the root tag, registers itself on the view and marks itself dirty. Its only state is
 * mDirtyFlags, which executeBindings clears and invalidateAll sets again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.galrerio.rentals.refactor.ui.view.LoadView;
import io.galrerio.rentals.refactor.ui.view.ToolbarViewNew;

@SuppressWarnings("unchecked")
public final class ToolbarViewLoadBindingImpl extends LoadingToolbarBindingBase  {

    /**
     * toolbar_view is index 1 and load_view index 2; they are read back in reverse order for the
     * superclass arguments.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.karta.R.id.toolbar_view, 1);
        sViewsWithIds.put(com.karta.R.id.load_view, 2);
    }
    public long mDirtyFlags = -1L;
    /**
     * Constructs the binding for the given root view.
     * @param bindingComponent The binding component used to construct the new data binder.
     * @param root The root view of the binding.
     */
    public ToolbarViewLoadBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 entries: the root at 0 and the two IDs.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    // Receives the views mapped once by the public constructor.
    private ToolbarViewLoadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (LoadView) bindings[2], (ToolbarViewNew) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Storing this binding under the dataBinding tag ties it to its root view for later
        // lookup.
        root.setTag(com.karta.R.id.dataBinding, this);
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int variableId, @Nullable Object variable, int viewId) {
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Clears the dirty flags.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0x0L;
        }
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
        // Returns false for every ID, so this binding accepts no variables.
        return false;
    }
}
