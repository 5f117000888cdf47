/*
 * Binds an inflated view tree to the eleven view fields of ApartmentInfoBindingBase. The public
 * constructor maps views into a 12-slot array by ID. The private one casts each slot to its field,
 * clears the root layout's binding tag and stores itself as the root's dataBinding tag. With no
 * variables and no observed fields, the dirty flag only records that a first or forced pass is
 * pending, and executeBindings simply clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import io.galrerio.rentals.refactor.ui.view.ExpandableTextView;

public final class ApartmentInfoBinding extends ApartmentInfoBindingBase {

    /**
     * Each view ID maps to its slot. Slot 0 is not listed because it holds the layout's root,
     * which the private constructor reads as a ConstraintLayout.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(com.karta.R.id.apartment_type, 1);
        VIEW_IDS.put(com.karta.R.id.star_icon, 2);
        VIEW_IDS.put(com.karta.R.id.rating, 3);
        VIEW_IDS.put(com.karta.R.id.item_title, 4);
        VIEW_IDS.put(com.karta.R.id.guest_count, 5);
        VIEW_IDS.put(com.karta.R.id.beds_count, 6);
        VIEW_IDS.put(com.karta.R.id.bedrooms_count, 7);
        VIEW_IDS.put(com.karta.R.id.bathrooms_count, 8);
        VIEW_IDS.put(com.karta.R.id.item_description, 9);
        VIEW_IDS.put(com.karta.R.id.show_more, 10);
        VIEW_IDS.put(com.karta.R.id.edit_base_section, 11);
    }

    public ApartmentInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 12 is one past the highest slot in VIEW_IDS, so indexes 0 through 11 all fit.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, VIEW_IDS));
    }
    private ApartmentInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[1]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (Button) bindings[11]
            , (TextView) bindings[5]
            , (ExpandableTextView) bindings[9]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[10]
            , (ImageView) bindings[2]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Storing this binding under the dataBinding tag lets later lookups on the root return
        // this instance instead of building another.
        root.setTag(com.karta.R.id.dataBinding, this);
        synchronized(this) {
            // The field initializer has already set every bit; narrowing to 1L leaves just the
            // single pending pass that requestRebind schedules.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                // Nothing is bound to views, so a pass only resets the flag, after which
                // hasPendingBindings reports false.
                dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
        }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;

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
