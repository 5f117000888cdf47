/*
 * Concrete data binding for a cancel-booking screen. The public constructor has mapBindings
 * collect the layout's views into an array indexed by VIEW_IDS. The private constructor casts
 * those entries to the types RadioOptionsBaseBinding2 takes. There are no variables, so
 * setVariable rejects every id and executeBindings only clears dirtyFlags. Construction and
 * invalidateAll set the flag and call requestRebind, which schedules that pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.radiobutton.MaterialRadioButton;

import io.galrerio.rentals.refactor.ui.view.KeyboardDismissingNestedScroll;

public final class CancelBookingBinding extends RadioOptionsBaseBinding2 {
    // Maps view ids to their index in the bindings array.
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Pending-change flag: -1 before construction finishes, 1 while a rebind is pending and 0
     * after executeBindings. The methods below read and write it under this binding's lock.
     */
    public long dirtyFlags = -1L;

    static {
        VIEW_IDS.put(com.karta.R.id.toolbar, 1);
        VIEW_IDS.put(com.karta.R.id.text_title, 2);
        VIEW_IDS.put(com.karta.R.id.scroll_view, 3);
        VIEW_IDS.put(com.karta.R.id.title, 4);
        VIEW_IDS.put(com.karta.R.id.title_desc, 5);
        VIEW_IDS.put(com.karta.R.id.radio_group, 6);
        VIEW_IDS.put(com.karta.R.id.cancel_booking_unavailable_dates, 7);
        VIEW_IDS.put(com.karta.R.id.cancel_booking_does_not_feet_needs, 8);
        VIEW_IDS.put(com.karta.R.id.cancel_booking_different_price, 9);
        VIEW_IDS.put(com.karta.R.id.cancel_booking_uncomfortable, 10);
        VIEW_IDS.put(com.karta.R.id.next_btn, 11);
    }

    public CancelBookingBinding(DataBindingComponent bindingComponent, View root) {
        // 12 is the array size: slot 0 for the root and slots 1 to 11 for the ids in VIEW_IDS.
        // null means the layout has no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, VIEW_IDS));
    }

    private CancelBookingBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        // Slots are chosen by VIEW_IDS index; for example, views[9] is
        // cancel_booking_different_price and views[11] is next_btn. Changing an index or the
        // argument order gives the base class a different view for that field.
        super(bindingComponent, root, ((MaterialRadioButton) views[9]), ((MaterialRadioButton) views[8]), ((MaterialRadioButton) views[7]), ((MaterialRadioButton) views[10]), ((Button) views[11]),
                ((RadioGroup) views[6]), (Toolbar) views[1]);
        // These locals are cast but not stored, so a view of the wrong type still fails here with
        // ClassCastException even though the binding never exposes it.
        KeyboardDismissingNestedScroll scrollView = (KeyboardDismissingNestedScroll) views[3];
        TextView textTitle = (TextView) views[2];
        TextView title = (TextView) views[4];
        TextView titleDescription = (TextView) views[5];
        ((ConstraintLayout) views[0]).setTag(null);
        // Tagging the root with this binding lets data-binding lookups on the root find this
        // instance instead of binding it again.
        root.setTag(com.karta.R.id.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so this only marks the binding clean until the
            // next invalidateAll.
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
        // No observable objects are registered, so no field change triggers a rebind.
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
        // Returning false tells the caller the id is not handled, because the layout declares no
        // variables.
        return false;
    }
}
