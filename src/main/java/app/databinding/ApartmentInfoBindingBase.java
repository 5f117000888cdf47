/*
 * Abstract binding that keeps eleven final view references, assigned once in the constructor in
 * the order the subclass passes them. It reports zero observed local fields to ViewDataBinding.
 * Its static inflate hands the layout to DataBindingUtil, whose mapper builds the concrete
 * subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import io.galrerio.rentals.refactor.ui.view.ExpandableTextView;

public abstract class ApartmentInfoBindingBase extends ViewDataBinding {
    /**
     * Parameter order must match the subclass's casts: ApartmentInfoBinding passes slot 1 as
     * apartmentType and slot 8 as bathroomsCount. Swapping two TextView arguments would still
     * compile but wire the wrong views.
     */
    public ApartmentInfoBindingBase(Object bindingComponent, View root, 
            TextView apartmentType,
            TextView bathroomsCount,
            TextView bedroomsCount,
            TextView bedsCount,
            Button editBaseSection,
            TextView guestCount,
            ExpandableTextView itemDescription,
            TextView itemTitle,
            TextView rating,
            TextView showMore,
            ImageView starIcon
            ) {
        super(bindingComponent, root, 0);
        this.apartmentType = apartmentType;
        this.bathroomsCount = bathroomsCount;
        this.bedroomsCount = bedroomsCount;
        this.bedsCount = bedsCount;
        this.editBaseSection = editBaseSection;
        this.guestCount = guestCount;
        this.itemDescription = itemDescription;
        this.itemTitle = itemTitle;
        this.rating = rating;
        this.showMore = showMore;
        this.starIcon = starIcon;
    }
    public final TextView apartmentType;
    public final TextView bathroomsCount;
    public final TextView bedroomsCount;
    public final TextView bedsCount;
    public final Button editBaseSection;
    public final TextView guestCount;
    public final ExpandableTextView itemDescription;
    public final TextView itemTitle;
    public final TextView rating;
    public final TextView showMore;
    public final ImageView starIcon;
    public static final int INCLUDES_INDEX = 0;

    /** Inflates adapter_apartment_details_info through the data-binding mapper (ApartmentInfoBinding). */
    public static ApartmentInfoBindingBase inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The generic result is cast to this type, so the layout must be bound by a subclass of
        // it. With attachToRoot false, adding the view to a parent is left to the caller.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.karta.R.layout.adapter_apartment_details_info, root, attachToRoot);
    }
}
