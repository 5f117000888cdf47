/*
 * Binds the attach-files layout: mapBindings fills a five-slot array, and the root
 * ConstraintLayout and the two AttachTypeView children at slots 4 and 3 go to AttachTypeBinding,
 * while the barrier and space are only cast. The binding has no variables, so dirtyFlags under the
 * instance lock is its only state, set to 1 when a rebind is requested and back to 0 by
 * executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.karta.R;

import io.galrerio.rentals.refactor.ui.view.inbox.AttachTypeView;

public final class AttachFilesBinding
        extends AttachTypeBinding {
    public static final SparseIntArray VIEW_INDEX_MAP;

    static {
        VIEW_INDEX_MAP = new SparseIntArray();
        VIEW_INDEX_MAP.put(R.id.space, 1);
        VIEW_INDEX_MAP.put(R.id.bottom_barrier, 2);
        VIEW_INDEX_MAP.put(R.id.gallery, 3);
        VIEW_INDEX_MAP.put(R.id.file, 4);
    }

    public long dirtyFlags = -1L;

    public AttachFilesBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, VIEW_INDEX_MAP));
    }

    private AttachFilesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the file view (slot 4) before the gallery view (slot 3), so the
        // argument order differs from the order of VIEW_INDEX_MAP.
        super(bindingComponent, root, (ConstraintLayout) bindings[0], (AttachTypeView) bindings[4],
                (AttachTypeView) bindings[3]);
        // Views without a field of their own are only type-checked
        Barrier bottomBarrier = (Barrier) bindings[2];
        Space space = (Space) bindings[1];
        this.root.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No layout variables exist, so every variableId is refused with false.
        return false;
    }
}
