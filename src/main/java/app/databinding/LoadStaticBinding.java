package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.c_2;

import io.galrerio.rentals.refactor.ui.view.LoadStaticView;
import io.galrerio.rentals.refactor.ui.view.ToolbarViewNew;

public final class LoadStaticBinding extends LoadingToolbarBinding {

    /**
     * Two child slots. laod_view must match the layout id exactly as it is spelled.
     */
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(com.karta.R.id.toolbar_view, 1);
        viewIds.put(com.karta.R.id.laod_view, 2);
    }

    public LoadStaticBinding(c_2 component, View view) {
        // 3 covers the root plus slots 1 and 2.
        this(component,view, ViewDataBinding.I0(view, 3, viewIds));
    }

    private LoadStaticBinding(c_2 component, View view, Object[] objects) {
        // The load view (2) comes before the toolbar (1).
        super(component, view, (LoadStaticView) objects[2], (ToolbarViewNew) objects[1]);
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
