/*
 * Concrete data binding for a layout holding a ViewPager and a ScrollingPagerIndicator.
 * mapBindings fills a 3-slot array from VIEW_IDS, and the private constructor passes only the root
 * ConstraintLayout on to ConstraintBaseBinding. There are no variables or observed fields, so
 * executeBindings just clears the flag that the constructor and invalidateAll set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public final class ViewPagerBinding extends ConstraintBaseBinding {
    // Maps view ids to their index in the bindings array.
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        VIEW_IDS.put(com.karta.R.id.view_pager, 1);
        VIEW_IDS.put(com.karta.R.id.view_indicator_scroll, 2);
    }

    public ViewPagerBinding(DataBindingComponent bindingComponent, View root) {
        // 3 slots: the root at 0, view_pager at 1 and view_indicator_scroll at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, VIEW_IDS));
    }

    private ViewPagerBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, ((ConstraintLayout) views[0]));
        // Pager and indicator are cast, so a wrong view type throws here, but they are not stored
        // and the binding gives no access to them.
        ScrollingPagerIndicator indicator = (ScrollingPagerIndicator) views[2];
        ViewPager pager = (ViewPager) views[1];
        // Only the root layout at views[0] goes to the base class.
        // This must run after super, because rootLayout is an inherited field.
        rootLayout.setTag(null);
        // Tagging the root lets data-binding lookups on this view return this instance.
        root.setTag(com.karta.R.id.dataBinding, this);
        synchronized (this) {
            // 1 marks the single pending rebind that requestRebind then schedules.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings runs, and again after invalidateAll.
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are registered, so field changes never trigger a rebind.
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
        // Every variable id is rejected, because the layout declares no variables.
        return false;
    }
}
