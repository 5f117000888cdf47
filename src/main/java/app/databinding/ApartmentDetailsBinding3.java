package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import io.galrerio.rentals.refactor.ui.view.apartment.ApartmentDetailsSubSectionNew;

public abstract class ApartmentDetailsBinding3 extends ViewDataBinding {
    /**
     * This is always 0, since the static block assigns it once and the field is final.
     */
    public static final int DEFAULT_VALUE;
    public final ApartmentDetailsSubSectionNew apartmentDetails;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The class is abstract, so only a subclass calls this. It stores the single sub-section view.
     */
    public ApartmentDetailsBinding3(Object bindingComponent, View root, ApartmentDetailsSubSectionNew apartmentDetails) {
        super(0, root, bindingComponent);
        this.apartmentDetails = apartmentDetails;
    }
}
