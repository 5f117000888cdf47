package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.c_2;

import io.galrerio.rentals.refactor.ui.view.apartment.ApartmentDetailsSubSectionNew;

public final class ApartmentDetailsBinding6 extends ApartmentDetailsSectionBinding3 {

    public long dirtyFlags;

    public ApartmentDetailsBinding6(c_2 component, View view) {
        // There is no id map and the count is 1, so the root view is the only slot, cast to
        // ApartmentDetailsSubSectionNew.
        this(component,view, ViewDataBinding.I0(view, 1, null));
    }

    private ApartmentDetailsBinding6(c_2 component, View view, Object[] objects) {
        super(component, view, (ApartmentDetailsSubSectionNew) objects[0]);
        this.dirtyFlags = -1;
        this.section.setTag(null);

        // dirtyFlags goes from -1 to 1 below, and F0 reads it as nonzero until E0 runs.
        view.setTag(com.karta.R.id.dataBinding, this);

        synchronized (this) {
            this.dirtyFlags = 1;
        }
        L0();
    }

    @Override
    public final boolean J0(int localFieldId, int formIndex, Object object) {
        return false;
    }

    @Override
    public final boolean F0() {
        synchronized (this) {
            long flags = dirtyFlags;
            return flags != 0 ? true : false;
        }
    }

    @Override
    public final void E0() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
