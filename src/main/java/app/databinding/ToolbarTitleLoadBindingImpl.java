/*
 * Builds a binding for a layout with a toolbar, a title and a load view. The public constructor
 * maps them by ID. The private constructor passes them to LoadingBindingBase, clears the root tag,
 * registers itself on the view and marks itself dirty. With no variables, executeBindings only
 * clears mDirtyFlags and setVariable rejects every ID.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.galrerio.rentals.refactor.ui.view.LoadView;

@SuppressWarnings("unchecked")
public final class ToolbarTitleLoadBindingImpl extends LoadingBindingBase  {

    /**
     * Indexes 1 to 3 hold toolbar, title and load_view. The private constructor hands them over as
     * 3, 2, 1 to fit the superclass argument order.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.karta.R.id.toolbar, 1);
        sViewsWithIds.put(com.karta.R.id.title, 2);
        sViewsWithIds.put(com.karta.R.id.load_view, 3);
    }
    public long mDirtyFlags = -1L;
    /**
     * Constructs the binding for the given root view.
     * @param bindingComponent The binding component used to construct the new data binder.
     * @param root The root view of the binding.
     */
    public ToolbarTitleLoadBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 entries: the root at 0 and the three IDs.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    // Receives the views mapped once by the public constructor.
    private ToolbarTitleLoadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (LoadView) bindings[3], (TextView) bindings[2], (Toolbar) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(com.karta.R.id.dataBinding, this);
        // The flag stays 1 until executeBindings runs, so hasPendingBindings is true right after
        // construction.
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
        // Sets the flag again and schedules another pass; that pass only clears the flag, since
        // nothing is bound.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
