/*
 * Binds a screen with a toolbar, a load view, a preview button and a next Button. mapBindings
 * fills a five-slot array from viewIndexes, with the root at slot 0. The constructor passes slots
 * 2, 4, 3 and 1 to LoadPreviewBinding in that order. The class binds no variables and watches no
 * fields, so rebinding only clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.galrerio.rentals.refactor.ui.view.ButtonPreviewView;
import io.galrerio.rentals.refactor.ui.view.LoadView;
import io.galrerio.rentals.refactor.ui.view.ToolbarViewNew;

public final class LoadPreviewBinding2 extends LoadPreviewBinding {
    /**
     * Slot 0 is absent because mapBindings stores the root there. Every index must stay below 5,
     * the array size passed to mapBindings.
     */
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIndexes.put(com.karta.R.id.toolbar_view, 1);
        viewIndexes.put(com.karta.R.id.load_view, 2);
        viewIndexes.put(com.karta.R.id.preview, 3);
        viewIndexes.put(com.karta.R.id.next, 4);

    }

    public LoadPreviewBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, viewIndexes));
    }

    private LoadPreviewBinding2(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view,
            (LoadView) objArr[2],
            (Button) objArr[4],
            (ButtonPreviewView) objArr[3],
            (ToolbarViewNew) objArr[1]);
        this.dirtyFlags = -1L;
        // The root is cast only so its tag can be cleared; it is not kept in a field.
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        constraintLayout.setTag(null);

        view.setTag(com.karta.R.id.dataBinding, this);
        synchronized(this) { this.dirtyFlags = 1L; }
        requestRebind();
    }

    @Override
    public final void executeBindings() { synchronized(this) { this.dirtyFlags = 0L; } }

    /**
     * Returns true from construction or invalidateAll until executeBindings next runs.
     */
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
