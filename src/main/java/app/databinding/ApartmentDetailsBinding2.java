/*
 * Wires the apartment-details layout to its view fields for a binding that has no variables. The
 * public constructor asks ViewDataBinding.mapBindings for a 14-slot array. The private constructor
 * casts chosen slots into the CounterListBaseBinding fields, registers this binding on the root
 * and schedules a rebind. executeBindings, hasPendingBindings and invalidateAll share dirtyFlags
 * under the object's lock, and no view is ever updated from data.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.karta.R;

import io.galrerio.rentals.refactor.ui.view.CounterViewNew;
import io.galrerio.rentals.refactor.ui.view.ToolbarViewNew;

public final class ApartmentDetailsBinding2 extends CounterListBaseBinding {
    //region views
    public static final SparseIntArray sViewsWithIds;

    static {
        // Maps each layout view id to its slot in the mapBindings array. Slots 0 and 1 are the two
        // ConstraintLayouts found by their binding tags, so the ids fill slots 2 to 13, which is
        // why the array holds 14 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 2);
        sViewsWithIds.put(R.id.toolbar_view, 3);
        sViewsWithIds.put(R.id.nested, 4);
        sViewsWithIds.put(R.id.textView1, 5);
        sViewsWithIds.put(R.id.textView2, 6);
        sViewsWithIds.put(R.id.number_guest, 7);
        sViewsWithIds.put(R.id.textView3, 8);
        sViewsWithIds.put(R.id.number_bathrooms, 9);
        sViewsWithIds.put(R.id.textView4, 10);
        sViewsWithIds.put(R.id.recycler_view, 11);
        sViewsWithIds.put(R.id.group, 12);
        sViewsWithIds.put(R.id.next, 13);
    }
    //endregion

    //region parameters
    public long dirtyFlags = -1L;
    //endregion

    //region initializes
    public ApartmentDetailsBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private ApartmentDetailsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only slots 3, 7, 9, 11, 12 and 13 become fields; slots 4, 5, 6, 8 and 10 are located by
        // mapBindings but not kept.
        super(bindingComponent, root,
                (Group) bindings[12],
                (Button) bindings[13],
                (CounterViewNew) bindings[9],
                (CounterViewNew) bindings[7],
                (RecyclerView) bindings[11],
                (ToolbarViewNew) bindings[3]);

        // The divider slot is checked for null before use, and the binding that
        // RecyclerDialogBinding.bind returns is not stored anywhere.
        Object divider = bindings[2];
        if (divider != null) {
            RecyclerDialogBinding.bind((View) divider);
        }

        ((ConstraintLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);

        // Storing the binding under R.id.dataBinding lets the data binding library find it again
        // from the root view.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Replaces the field's initial -1 with 1, so hasPendingBindings reports work until the
            // first executeBindings clears it.
            dirtyFlags = 1L;
        }
        requestRebind();
    }
    //endregion

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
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
        return false;
    }
}
