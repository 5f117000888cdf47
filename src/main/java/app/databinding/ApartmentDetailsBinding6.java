/*
 * Binds a layout whose root is itself an ApartmentDetailsSubSectionNew and passes that root to the
 * superclass as its only view. Construction tags the root with this binding and queues a first
 * rebind. The dirty flag is the only state, and executeBindings merely clears it.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import io.galrerio.rentals.refactor.ui.view.apartment.ApartmentDetailsSubSectionNew;

public final class ApartmentDetailsBinding6 extends ApartmentDetailsSectionBinding3 {

    public long dirtyFlags;

    public ApartmentDetailsBinding6(DataBindingComponent component, View view) {
        // One slot and no id map: slot 0, the root, is the only view collected.
        this(component, view, ViewDataBinding.mapBindings(component, view, 1, null, null));
    }

    private ApartmentDetailsBinding6(DataBindingComponent component, View view, Object[] objects) {
        super(component, view, (ApartmentDetailsSubSectionNew) objects[0]);
        this.dirtyFlags = -1;
        // Clears the tag on the section view once it has been mapped.
        this.section.setTag(null);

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
