/*
 * Binds the cancel-booking-request layout: mapBindings collects 8 slots, and four of them
 * (toolbar, title, description and next button) are handed to CancelBookingRequestBaseBinding. The
 * class has no variables, so its dirty flag only tracks whether a rebind has been asked for, and
 * executeBindings just resets it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.karta.R;

public final class CancelBookingRequestBinding extends CancelBookingRequestBaseBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 7 come from these ids and slot 0 is the root ConstraintLayout, hence the
        // array size of 8. hint_view and reason are not in this table; the base class finds them
        // with findViewById instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.text_title, 2);
        sViewsWithIds.put(R.id.scroll_view, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.title_desc, 5);
        sViewsWithIds.put(R.id.cancel_booking_request_image, 6);
        sViewsWithIds.put(R.id.next_btn, 7);
    }
    // variables
    public long dirtyFlags = -1L;


    public CancelBookingRequestBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private CancelBookingRequestBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2, 3 and 6 are mapped but not kept in any field.
        super(bindingComponent, root, ((Button) bindings[7]), ((TextView) bindings[4]), ((TextView) bindings[5]), ((Toolbar) bindings[1]));

        ((ConstraintLayout) bindings[0]).setTag(null);

        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // hasPendingBindings stays true from here until the first executeBindings.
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
