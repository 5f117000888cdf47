/*
 * Builds the review row binding. The public constructor maps the root and two child views by ID.
 * The private constructor passes them to ReviewBinding3, clears the root tag, registers itself on
 * the view and marks itself dirty. It has no variables, so executeBindings only clears
 * mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.galrerio.rentals.refactor.ui.view.ReviewViewNew;

@SuppressWarnings("unchecked")
public final class ReviewBindingImpl extends ReviewBinding3  {

    /**
     * adapter_review_view maps to index 1 and adapter_review_reply to index 2, and the private
     * constructor reads those indexes.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.karta.R.id.adapter_review_view, 1);
        sViewsWithIds.put(com.karta.R.id.adapter_review_reply, 2);
    }
    public long mDirtyFlags = -1L;
    /**
     * Constructs the binding for the given root view.
     * @param bindingComponent The binding component used to construct the new data binder.
     * @param root The root view of the binding.
     */
    public ReviewBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 entries: the root at 0 plus the two IDs.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    // Receives the views mapped once by the public constructor.
    private ReviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The reply button at index 2 goes first because the superclass takes button, root layout
        // and review view in that order.
        super(bindingComponent, root, (Button) bindings[2], (ConstraintLayout) bindings[0], (ReviewViewNew) bindings[1]);
        // rootLayout is bindings[0], the root itself, so this clears the root's tag through the
        // field that super set.
        rootLayout.setTag(null);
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
        return false;
    }
}
