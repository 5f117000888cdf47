package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import io.galrerio.rentals.refactor.ui.view.ExpandableTextView;

/**
 * Binding for the apartment info layout with no bound variables. Its only state is dirtyFlags, and
 * J0 never marks anything dirty.
 */
public final class ApartmentInfoBinding extends ApartmentInfoBindingBase {

    /**
     * Slots 1 to 11 come from this map. Slot 0 is the root ConstraintLayout, cast in the
     * constructor; the total count passed below is 12.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(com.karta.R.ViewIds.apartment_type, 1);
        VIEW_IDS.put(com.karta.R.ViewIds.star_icon, 2);
        VIEW_IDS.put(com.karta.R.ViewIds.rating, 3);
        VIEW_IDS.put(com.karta.R.ViewIds.item_title, 4);
        VIEW_IDS.put(com.karta.R.ViewIds.guest_count, 5);
        VIEW_IDS.put(com.karta.R.ViewIds.beds_count, 6);
        VIEW_IDS.put(com.karta.R.ViewIds.bedrooms_count, 7);
        VIEW_IDS.put(com.karta.R.ViewIds.bathrooms_count, 8);
        VIEW_IDS.put(com.karta.R.ViewIds.item_description, 9);
        VIEW_IDS.put(com.karta.R.ViewIds.show_more, 10);
        VIEW_IDS.put(com.karta.R.ViewIds.edit_base_section, 11);
    }

    public ApartmentInfoBinding(androidx.databinding.c_2 bindingComponent, View root) {
        // The constructor reads slots up to 11, so this count must stay at least 12.
        this(bindingComponent, root, ViewDataBinding.I0(root, 12, VIEW_IDS));
    }
    private ApartmentInfoBinding(androidx.databinding.c_2 bindingComponent, View root, Object[] bindings) {
        // The order follows the base constructor's parameters, not slot order. Slot 8 (bathrooms)
        // comes second because bathroomsCount is the base's second parameter.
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
        root.setTag(com.karta.R.ViewIds.dataBinding, this);
        synchronized(this) {
            // Overwrites the all-ones initial value with a single bit, so F0 reports pending work
            // until E0 clears it.
            dirtyFlags = 1L;
        }
        L0();
    }

    @Override
    public final void E0() {
        synchronized(this) {
                // There are no variables to push into views, so this only clears the pending bits.
                dirtyFlags = 0;
        }
    }

    @Override
    public final boolean F0() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean J0(int localFieldId, int fieldId, Object object) {
        // Always false: no observed fields exist, so no change can mark this binding dirty.
        return false;
        }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
