package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.c_2;
import androidx.recyclerview.widget.RecyclerView;

import io.galrerio.rentals.refactor.ui.view.ToolbarViewNew;

public final class RecyclerNextBinding extends RecyclerToolbarBindingBase {

    /**
     * Slots 1 to 3 hold the toolbar, list and next button. Slot 0 is the root.
     */
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(com.karta.R.id.toolbar_view, 1);
        viewIds.put(com.karta.R.id.recycler_view, 2);
        viewIds.put(com.karta.R.id.next, 3);
    }

    public RecyclerNextBinding(c_2 component, View view) {
        // 4 is the highest slot plus one, so grow it with viewIds.
        this(component,view, ViewDataBinding.I0(view, 4, viewIds));
    }

    private RecyclerNextBinding(c_2 component, View view, Object[] objects) {
        // Passed in reverse slot order, 3, 2, 1, to match the base's button, recycler, toolbar
        // parameters.
        super(component, view, (Button) objects[3], (RecyclerView) objects[2], (ToolbarViewNew) objects[1]);
        this.dirtyFlags = -1;
        ((ConstraintLayout) objects[0]).setTag(null);

        view.setTag(com.karta.R.id.dataBinding, this);

        // Ends at 1, so F0 is true until E0.
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        L0();
    }

    @Override
    public final boolean J0(int localFieldId, int formIndex, Object object) {
        return false;
    }

    @Override
    public final boolean F0() {
        synchronized (this) {
            long flags = dirtyFlags;
            return flags != 0 ? true : false;
        }
    }

    @Override
    public final void E0() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
