/*
 * Binds a layout made of a root ConstraintLayout, an app bar, a toolbar and a load view.
 * mapBindings fills four slots, and slots 3 and 2 go to the base constructor as the load view and
 * the toolbar, in that order. The app bar is only cast. dirtyFlags becomes 1 after construction or
 * invalidateAll and 0 after executeBindings, all under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import io.galrerio.rentals.refactor.ui.view.LoadView;

public final class ToolbarLoadBinding3 extends LoadToolbarBindingBase {

    public static final SparseIntArray VIEWS_BY_ID;

    public long dirtyFlags = -1L;

    static {
            VIEWS_BY_ID = new SparseIntArray();
            VIEWS_BY_ID.put(com.karta.R.id.app_bar, 1);
            VIEWS_BY_ID.put(com.karta.R.id.toolbar, 2);
            VIEWS_BY_ID.put(com.karta.R.id.load_view, 3);
    }

    public ToolbarLoadBinding3(final DataBindingComponent bindingComponent, final View view) {
            // Four slots: slot 0 is the root, found by its tag because it has no entry in
            // VIEWS_BY_ID, and slots 1 to 3 come from the ids above.
            this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, ToolbarLoadBinding3.VIEWS_BY_ID));
    }

    private ToolbarLoadBinding3(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
            super(bindingComponent, view, (LoadView)bindings[3], (Toolbar)bindings[2]);
            // Throws ClassCastException if the app_bar view is not an AppBarLayout.
            final AppBarLayout appBar = (AppBarLayout)bindings[1];
            ((ConstraintLayout)bindings[0]).setTag((Object)null);
            view.setTag(com.karta.R.id.dataBinding, (Object)this);
            synchronized (this) {
                    this.dirtyFlags = 1L;
            }
            this.requestRebind();
    } 

    @Override
    public final void executeBindings() {
            synchronized (this) {
                    this.dirtyFlags = 0L;
            }
    }
    
    @Override
    public final boolean hasPendingBindings() {
            synchronized (this) {
                    return this.dirtyFlags != 0L;
            }
    }
    
    @Override
    public final boolean onFieldChange(final int fieldId, final Object sender, final int propertyId) {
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
        return false;
    }
}
