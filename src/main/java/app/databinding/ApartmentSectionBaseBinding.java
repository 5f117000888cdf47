/*
 * Holds the views of an apartment-details section layout for data binding: a section view, an
 * action button and a title text view. The constructor receives the views already found in the
 * inflated layout and keeps them in final fields. The static inflate builds an instance from the
 * amenities layout, and the three getters return the same fields under other names.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.karta.R;

import io.galrerio.rentals.refactor.ui.view.apartment.ApartmentDetailsSectionNew;

public abstract class ApartmentSectionBaseBinding extends ViewDataBinding {

    public static final int DEFAULT_STATE;

    @NonNull
    public final ApartmentDetailsSectionNew apartmentSection;

    @NonNull
    public final Button actionButton;

    @NonNull
    public final TextView sectionTitle;

    static {
        DEFAULT_STATE = 0;
    }

    public ApartmentSectionBaseBinding(Object component, @NonNull View root, ApartmentDetailsSectionNew section, Button button, TextView titleText) {
        // The third argument is the count of observable local fields; 0 means the base class
        // watches no observable values for this binding.
        super(component, root, 0);

        this.apartmentSection = section;
        this.actionButton = button;
        this.sectionTitle = titleText;
    }

    /** Inflates adapter_apartment_details_section_amenities through the data-binding mapper. */
    public static ApartmentSectionBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil.inflate is generic, so its result is cast to this type at the call; a
        // layout whose generated binding is not of this type fails with ClassCastException here.
        return DataBindingUtil.inflate(inflater, R.layout.adapter_apartment_details_section_amenities, root, attachToRoot);
    }
  /**
   * Returns the section view; getShowMore returns the title text view and getEditAmenitiesSection
   * returns the action button.
   */
  public ApartmentDetailsSectionNew getApardmentSection() { return apartmentSection; }
  public TextView getShowMore() { return sectionTitle; }
  public Button getEditAmenitiesSection() { return actionButton; }
}
