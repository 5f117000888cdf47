package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.c_2;

import com.karta.R;

import io.galrerio.rentals.refactor.ui.view.apartment.ApartmentDetailsSubSectionNew;

/**
 * Binding with no variables. J0 returns false for every field and E0 only clears the flags, so no
 * view is ever written after construction.
 */
public final class ApartmentDetailsBindingImpl extends ApartmentDetailsBinding3 {

    public long mDirtyFlags = -1;

    public ApartmentDetailsBindingImpl(c_2 bindingComponent, View root) {
        // Only slot 0 of the looked-up array is read, and it is cast to the sub-section view.
        super(bindingComponent, root,
                (ApartmentDetailsSubSectionNew) ViewDataBinding.I0(root, 1, null)[0]);
        apartmentDetails.setTag(null);
        root.setTag(R.ViewIds.dataBinding, this);
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        L0();
    }

    @Override
    public final void E0() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean F0() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean J0(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
