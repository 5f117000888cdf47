/*
 * Wraps a layout whose single bound view is an ApartmentDetailsSubSectionNew2023 and passes that
 * view to ApartmentDetailsSectionBinding2. There are no variables or observed fields, so a rebind
 * does nothing except clear dirtyFlags.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.karta.R;

import io.galrerio.rentals.refactor.ui.view.apartment.ApartmentDetailsSubSectionNew2023;

public final class ApartmentDetailsBinding5 extends ApartmentDetailsSectionBinding2 {



    public long dirtyFlags=-1L;



    public ApartmentDetailsBinding5(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings is asked for one slot and no id map, so slot 0, the root itself, is taken as
        // the section view.
        super(bindingComponent, view,
                (ApartmentDetailsSubSectionNew2023) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0]);
        this.apartmentDetailsSection.setTag(null);
        view.setTag(R.id.dataBinding,this);
        synchronized (this) {
            dirtyFlags=1L;
        }
        // Flags one pending pass and schedules it; executeBindings then clears the flag, and
        // hasPendingBindings turns false.
        requestRebind();
    }

    @Override
    public final void executeBindings(){
        synchronized (this){
            dirtyFlags=0L;
        }
    }

    @Override
    public final boolean hasPendingBindings(){
        synchronized (this){
            return dirtyFlags!=0L;
        }
    }


    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId){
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
        return false;
    }
}
