/*
 * Binds a screen of a toolbar and a LoadStaticView under a ConstraintLayout root, passing both to
 * LoadingToolbarBinding after mapBindings finds them by id. The constructor tags the root with
 * this binding and requests a first rebind. The only state is a dirty bit, set then and by
 * invalidateAll and cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import io.galrerio.rentals.refactor.ui.view.LoadStaticView;
import io.galrerio.rentals.refactor.ui.view.ToolbarViewNew;

public final class LoadStaticBinding extends LoadingToolbarBinding {

    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(com.karta.R.id.toolbar_view, 1);
        viewIds.put(com.karta.R.id.laod_view, 2);
    }

    public LoadStaticBinding(DataBindingComponent component, View view) {
        // 3 slots: the root at 0, toolbar_view at 1 and laod_view at 2.
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, null, viewIds));
    }

    private LoadStaticBinding(DataBindingComponent component, View view, Object[] objects) {
        // The load view from slot 2 goes before the toolbar from slot 1, in the order the
        // superclass takes them.
        super(component, view, (LoadStaticView) objects[2], (ToolbarViewNew) objects[1]);
        this.dirtyFlags = -1;
        ((ConstraintLayout) objects[0]).setTag(null);

        view.setTag(com.karta.R.id.dataBinding, this);

        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int formIndex) {
        // Returns false for every field, as no observed fields exist.
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            long flags = dirtyFlags;
            return flags != 0 ? true : false;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
