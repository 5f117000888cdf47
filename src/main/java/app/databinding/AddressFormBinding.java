/*
 * Wraps an address form layout whose twelve id-mapped views, six edit ids and six layout ids, are
 * located by mapBindings and handed to AddressFormBindingBase by array slot. Construction tags the
 * root with this binding and schedules a first pass. The only state is a one-bit dirty flag:
 * construction and invalidateAll set it, and executeBindings clears it. No variables or observed
 * fields are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class AddressFormBinding extends AddressFormBindingBase {

    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(com.karta.R.id.country_layout, 1);
        viewIds.put(com.karta.R.id.country_edit, 2);
        viewIds.put(com.karta.R.id.street_layout, 3);
        viewIds.put(com.karta.R.id.street_edit, 4);
        viewIds.put(com.karta.R.id.apt_layout, 5);
        viewIds.put(com.karta.R.id.apt_edit, 6);
        viewIds.put(com.karta.R.id.city_layout, 7);
        viewIds.put(com.karta.R.id.city_edit, 8);
        viewIds.put(com.karta.R.id.state_layout, 9);
        viewIds.put(com.karta.R.id.state_edit, 10);
        viewIds.put(com.karta.R.id.zip_layout, 11);
        viewIds.put(com.karta.R.id.zip_edit, 12);
    }

    public AddressFormBinding(DataBindingComponent component, View view) {
        // 13 slots: the 12 ids in viewIds use slots 1 to 12, and slot 0 holds the root layout.
        this(component, view, ViewDataBinding.mapBindings(component, view, 13, null, viewIds));
    }

    private AddressFormBinding(DataBindingComponent component, View view, Object[] objects) {
        // Each slot number comes from viewIds. For example, apt_edit was put at 6, so objects[6]
        // arrives as aptEdit. The casts must follow the superclass parameter order.
        super(component, view, (TextInputEditText) objects[6], (TextInputEditText) objects[8], (TextInputLayout) objects[7], (TextInputEditText) objects[2], (TextInputEditText) objects[10], (TextInputEditText) objects[4], (TextInputLayout) objects[3], (TextInputEditText) objects[12]);
        this.dirtyFlags = -1;
        ((ConstraintLayout) objects[0]).setTag(null);

        // Stores the binding on the root view so it can later be looked up from that view.
        view.setTag(com.karta.R.id.dataBinding, this);

        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int formIndex) {
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            long flags = dirtyFlags;
            return flags != 0 ? true : false;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
