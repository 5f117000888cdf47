/*
 * Concrete data binding for a listing-settings screen with check boxes. mapBindings fills a
 * 14-slot view array using VIEW_IDS, and the private constructor passes six of those views to
 * ChecklistBaseBinding. There are no variables or observed fields, so a rebind only clears
 * dirtyFlags. Construction and invalidateAll set the flag to 1 and call requestRebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public final class ListingSettingsBinding extends ChecklistBaseBinding {
    // Maps view ids to their index in the bindings array.
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Nonzero means a rebind is pending. It starts at -1, becomes 1 in the constructor and in
     * invalidateAll, and drops to 0 in executeBindings.
     */
    public long dirtyFlags = -1L;

    static {
        VIEW_IDS.put(com.karta.R.id.app_bar, 1);
        VIEW_IDS.put(com.karta.R.id.toolbar, 2);
        VIEW_IDS.put(com.karta.R.id.text_title, 3);
        VIEW_IDS.put(com.karta.R.id.content, 4);
        VIEW_IDS.put(com.karta.R.id.section_title, 5);
        VIEW_IDS.put(com.karta.R.id.description, 6);
        VIEW_IDS.put(com.karta.R.id.listing_search, 7);
        VIEW_IDS.put(com.karta.R.id.divider1, 8);
        VIEW_IDS.put(com.karta.R.id.respond_time, 9);
        VIEW_IDS.put(com.karta.R.id.divider2, 10);
        VIEW_IDS.put(com.karta.R.id.instant_book_controls, 11);
        VIEW_IDS.put(com.karta.R.id.keep_instant_book, 12);
        VIEW_IDS.put(com.karta.R.id.apply, 13);
    }

    public ListingSettingsBinding(DataBindingComponent bindingComponent, View root) {
        // 14 slots: index 0 is the root layout and 1 to 13 match VIEW_IDS. null means there are no
        // included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, VIEW_IDS));
    }

    private ListingSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        // Arguments follow ChecklistBaseBinding's parameter order, not index order: apply (13),
        // instant_book_controls (11), keep_instant_book (12), listing_search (7), respond_time
        // (9), then toolbar (2).
        super(bindingComponent, root, ((Button) views[13]), ((CheckBox) views[11]), ((Button) views[12]), ((CheckBox) views[7]), ((CheckBox) views[9]),
                (Toolbar) views[2]);
        // The remaining views are cast, so a type mismatch throws here, but they are not stored
        // and the binding keeps no reference to them.
        AppBarLayout appBar = (AppBarLayout) views[1];
        NestedScrollView content = (NestedScrollView) views[4];
        TextView description = (TextView) views[6];
        View divider1 = (View) views[8];
        View divider2 = (View) views[10];
        TextView sectionTitle = (TextView) views[5];
        TextView textTitle = (TextView) views[3];
        ((ConstraintLayout) views[0]).setTag(null);
        // Tagging the root lets data-binding lookups on this view return this instance.
        root.setTag(com.karta.R.id.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There is nothing to evaluate; clearing the flag ends the pending pass.
            dirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, and again after each
            // invalidateAll.
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed objects exist, so no field change requests a rebind.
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
        // Every variable id is rejected because the layout declares none.
        return false;
    }
}
