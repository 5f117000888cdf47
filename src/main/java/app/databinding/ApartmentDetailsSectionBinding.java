/*
 * Binds the apartment details section layout, handing the section view, the edit button and the
 * show-more text to ApartmentSectionBaseBinding. The binding holds no variables: its dirty flag
 * only records that a rebind was requested, and executeBindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.karta.R;

import io.galrerio.rentals.refactor.ui.view.apartment.ApartmentDetailsSectionNew;

public final class ApartmentDetailsSectionBinding extends ApartmentSectionBaseBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the ConstraintLayout root, found by tag, and these ids fill slots 1 to 3,
        // giving the 4-slot array requested from mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.amenities_section_item, 1);
        sViewsWithIds.put(R.id.show_more, 2);
        sViewsWithIds.put(R.id.edit_amenities_section, 3);
    }
    // variables
    public long dirtyFlags = -1L;


    public ApartmentDetailsSectionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ApartmentDetailsSectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the section view, slot 3 the edit button and slot 2 the show-more text, passed
        // in the order the base constructor expects.
        super(bindingComponent, root, (ApartmentDetailsSectionNew) bindings[1], (Button) bindings[3], (TextView) bindings[2]);

        ((ConstraintLayout) bindings[0]).setTag(null);

        root.setTag(R.id.dataBinding, this);
        // Setting 1 under the lock makes hasPendingBindings true until executeBindings runs.
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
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
    public final void executeBindings() {
        synchronized (this) {
            // No view reads data here, so running the bindings only resets the flag to 0.
            this.dirtyFlags = 0;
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
        return false;
    }
}
