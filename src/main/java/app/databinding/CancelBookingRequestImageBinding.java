/*
 * Data-binding class for a layout with a toolbar, title, subtitle and next button, which declares
 * no variables to bind. The public constructor maps the root's views into an array, and the
 * private one casts slots 1 to 4 into fields and tags the root. The dirty flag records whether a
 * rebind is pending until executeBindings clears it.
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

/**
 * Binding for fragment_cancel_booking_request_image: toolbar, title, subtitle and next button.
 */
public final class CancelBookingRequestImageBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array from mapBindings; slot 0 is not in this map.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.title_desc, 3);
        sViewsWithIds.put(R.id.next_btn, 4);
    }

    public final Toolbar toolbar;
    public final TextView titleView;
    public final TextView subtitleView;
    public final Button nextBtn;

    /**
     * Starts as -1, then the constructor's invalidateAll sets it to 1; any nonzero value makes
     * hasPendingBindings report true.
     */
    public long dirtyFlags = -1L;

    public CancelBookingRequestImageBinding(DataBindingComponent bindingComponent, View root) {
        // Asks for 5 slots: the four ids above plus slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private CancelBookingRequestImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.toolbar = (Toolbar) bindings[1];
        this.titleView = (TextView) bindings[2];
        this.subtitleView = (TextView) bindings[3];
        this.nextBtn = (Button) bindings[4];
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Marks the binding dirty and requests a rebind once every field is set.
        invalidateAll();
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

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clears the flag only; with no variables there is nothing to write to views.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
