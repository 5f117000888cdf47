/*
 * Concrete data binding for a similar-listings section. mapBindings fills a 5-slot array from
 * VIEW_IDS, and the private constructor hands two of those views to SimilarItemsBinding's
 * Space/LinearLayout constructor. There are no variables or observed fields, so its rebind cycle
 * only sets and clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class SimilarListingsBinding extends SimilarItemsBinding {
    // Maps view ids to their index in the bindings array.
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        VIEW_IDS.put(com.karta.R.id.report_listing, 1);
        VIEW_IDS.put(com.karta.R.id.divider, 2);
        VIEW_IDS.put(com.karta.R.id.similar_section_title, 3);
        VIEW_IDS.put(com.karta.R.id.similar_items_list, 4);
    }

    public SimilarListingsBinding(DataBindingComponent bindingComponent, View root) {
        // 5 slots: the root at 0 and ids 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, VIEW_IDS));
    }

    private SimilarListingsBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        // primaryView becomes divider (index 2) and secondaryView becomes report_listing (index
        // 1).
        super(bindingComponent, root, ((Space) views[2]), ((LinearLayout) views[1]));
        // The list and section title are cast but not stored, so the binding offers no field for
        // either.
        RecyclerView similarItemsList = (RecyclerView) views[4];
        TextView similarSectionTitle = (TextView) views[3];
        ((ConstraintLayout) views[0]).setTag(null);
        // Tagging the root lets data-binding lookups on this view return this instance.
        root.setTag(com.karta.R.id.dataBinding, this);
        synchronized (this) {
            // Setting the flag before requestRebind keeps hasPendingBindings true until the
            // scheduled executeBindings clears it.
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
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
        // Every variable id is rejected because none is declared.
        return false;
    }
}
