/*
 * Abstract data binding that exposes one ApartmentDetailsSubSectionNew child of its root. inflate
 * hands both layout inflation and binding creation to DataBindingUtil.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.karta.R;

import io.galrerio.rentals.refactor.ui.view.apartment.ApartmentDetailsSubSectionNew;

public abstract class ApartmentDetailsBinding3 extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final ApartmentDetailsSubSectionNew apartmentDetails;

    static {
        DEFAULT_VALUE = 0;
    }

    public ApartmentDetailsBinding3(Object bindingComponent, View root, ApartmentDetailsSubSectionNew apartmentDetails) {
        // The 0 tells ViewDataBinding there are no observable local fields, so no field listeners
        // are set up.
        super(bindingComponent, root, 0);
        this.apartmentDetails = apartmentDetails;
    }

    /** Inflates adapter_filter_amenities through the data-binding mapper. */
    public static ApartmentDetailsBinding3 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The generic result is cast to ApartmentDetailsBinding3 at run time, so a layout tied to
        // another binding class fails with ClassCastException.
        return DataBindingUtil.inflate(inflater, R.layout.adapter_filter_amenities, root, attachToRoot);
    }
}
