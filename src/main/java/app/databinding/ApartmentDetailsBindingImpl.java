/*
 * Binds a layout whose root view is itself the apartment details subsection and which has no
 * variables, so its bind cycle tracks only a single "needs a rebind" bit. The constructor sets
 * that bit and requests a rebind, executeBindings clears it without setting any view, and
 * invalidateAll sets it again.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.karta.R;

import io.galrerio.rentals.refactor.ui.view.apartment.ApartmentDetailsSubSectionNew;

public final class ApartmentDetailsBindingImpl extends ApartmentDetailsBinding3 {

    public long mDirtyFlags = -1;

    public ApartmentDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root,
                (ApartmentDetailsSubSectionNew) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
        apartmentDetails.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
