/*
 * Connects the host discount screen to RadioGroupBaseBinding fields: a radio group of discount
 * options, a preview view and a next button. mapBindings fills a 15-slot array, and the private
 * constructor casts eight slots into the base class, clears the root's tag and schedules a rebind.
 * dirtyFlags, guarded by the object's lock, is the only state, and setVariable accepts no
 * variable.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.karta.R;

import io.galrerio.rentals.refactor.ui.view.ButtonPreviewView;
import io.galrerio.rentals.refactor.ui.view.ToolbarViewNew;

public final class ApartmentHostDiscountBinding extends RadioGroupBaseBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        // The ids occupy slots 1 to 14 and the root ConstraintLayout takes slot 0, which is why
        // mapBindings is asked for 15 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_view, 1);
        sViewsWithIds.put(R.id.nested, 2);
        sViewsWithIds.put(R.id.textView1, 3);
        sViewsWithIds.put(R.id.textView2, 4);
        sViewsWithIds.put(R.id.discount_group, 5);
        sViewsWithIds.put(R.id.host_discount_20, 6);
        sViewsWithIds.put(R.id.host_discount_25, 7);
        sViewsWithIds.put(R.id.host_discount_30, 8);
        sViewsWithIds.put(R.id.host_discount_no, 9);
        sViewsWithIds.put(R.id.host_discount_20_im, 10);
        sViewsWithIds.put(R.id.host_discount_25_im, 11);
        sViewsWithIds.put(R.id.host_discount_30_im, 12);
        sViewsWithIds.put(R.id.preview, 13);
        sViewsWithIds.put(R.id.next, 14);
    }
    // variables
    public long dirtyFlags = -1L;


    public ApartmentHostDiscountBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    private ApartmentHostDiscountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base receives the group (slot 5), the four host_discount radio buttons (slots 6 to
        // 9), next (14), preview (13) and the toolbar (1). Slots 2 to 4 and the image slots 10 to
        // 12 are mapped but not kept.
        super(bindingComponent, root, ((RadioGroup) bindings[5]), ((MaterialRadioButton) bindings[6]), ((MaterialRadioButton) bindings[7]), ((MaterialRadioButton) bindings[8]), ((MaterialRadioButton) bindings[9]), ((Button) bindings[14]), ((ButtonPreviewView) bindings[13]), ((ToolbarViewNew) bindings[1]));

        ((ConstraintLayout) bindings[0]).setTag(null);

        // Registers this binding on the root under R.id.dataBinding so it can be looked up from
        // the view.
        root.setTag(R.id.dataBinding, this);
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
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        // executeBindings writes nothing, so resetting to 1 and requesting a rebind only makes
        // hasPendingBindings true until that pass runs.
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
