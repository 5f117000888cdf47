/*
 * Abstract data-binding holder whose only exposed view is one ApartmentDetailsSubSectionNew2023.
 * It passes zero observed local fields to ViewDataBinding, so nothing inside it can trigger a
 * rebind.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import io.galrerio.rentals.refactor.ui.view.apartment.ApartmentDetailsSubSectionNew2023;

public abstract 
    class ApartmentDetailsSectionBinding2 extends ViewDataBinding
{
    public ApartmentDetailsSectionBinding2(final Object _bindingComponent, final View _root, 
            final ApartmentDetailsSubSectionNew2023 apartmentDetailsSection
            ) {
        super(_bindingComponent, _root, 0);
        this.apartmentDetailsSection = apartmentDetailsSection;
    }
    public final ApartmentDetailsSubSectionNew2023 apartmentDetailsSection;
        public static final int INCLUDES_INDEX = 0;
            }
