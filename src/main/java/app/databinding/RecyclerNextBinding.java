/*
 * Binds a screen of a toolbar, a recycler view and a next button under a ConstraintLayout root;
 * the views are located by id and passed to RecyclerToolbarBindingBase. The constructor tags the
 * root with this binding and requests one rebind. A single dirty bit marks a pending pass, and
 * executeBindings only clears it, as nothing is bound from variables.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import io.galrerio.rentals.refactor.ui.view.ToolbarViewNew;

public final class RecyclerNextBinding extends RecyclerToolbarBindingBase {

    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(com.karta.R.id.toolbar_view, 1);
        viewIds.put(com.karta.R.id.recycler_view, 2);
        viewIds.put(com.karta.R.id.next, 3);
    }

    public RecyclerNextBinding(DataBindingComponent component, View view) {
        // 4 slots: the root at 0, toolbar_view at 1, recycler_view at 2 and next at 3.
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, null, viewIds));
    }

    private RecyclerNextBinding(DataBindingComponent component, View view, Object[] objects) {
        // Slots go up in reverse order, next (3), recycler (2), toolbar (1), because the
        // superclass takes button, list, then toolbar.
        super(component, view, (Button) objects[3], (RecyclerView) objects[2], (ToolbarViewNew) objects[1]);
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
