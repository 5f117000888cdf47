/*
 * Binds a layout holding a list, an error view and a progress bar. mapBindings fills a four-slot
 * array, putting the root at slot 0 and the views with ids at the slots in viewIndexes. The
 * constructor passes the root and the error view to the superclass. The class declares no
 * variables or observable fields, so a rebind only clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import io.galrerio.rentals.refactor.ui.view.ErrorView;

public final class ErrorListBinding extends SimilarItemsBinding {

    /**
     * Slot 0 is not listed because mapBindings puts the root there. Every index must stay below 4,
     * the size passed to mapBindings.
     */
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIndexes.put(com.karta.R.id.list, 1);
        viewIndexes.put(com.karta.R.id.base_error_view, 2);
        viewIndexes.put(com.karta.R.id.base_progress_bar, 3);
    }

    public ErrorListBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, viewIndexes));
    }

    private ErrorListBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view,
            (ConstraintLayout) objArr[0],
            (ErrorView) objArr[2]);
        this.dirtyFlags = -1L;
        // The progress bar and the list are cast but not kept. Each cast throws ClassCastException
        // if the layout puts another view type under that id.
        ProgressBar progressBar = (ProgressBar) objArr[3];
        RecyclerView recyclerView = (RecyclerView) objArr[1];
        ((ConstraintLayout) primaryView).setTag(null);
        // Tagging the root with this binding lets DataBindingUtil.getBinding find it later.
        view.setTag(com.karta.R.id.dataBinding, this);
        synchronized(this) { this.dirtyFlags = 1L; }
        requestRebind();
    }

    @Override
    public final void executeBindings() { synchronized(this) { this.dirtyFlags = 0L; } }

    @Override
    public final boolean hasPendingBindings() { synchronized(this) { return this.dirtyFlags != 0L; } }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
