/*
 * Abstract data-binding base for one bed group, holding a single sub-section view; inflate returns
 * the concrete ApartmentDetailsBinding6, built over the inflated layout with no binding component.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import io.galrerio.rentals.refactor.ui.view.apartment.ApartmentDetailsSubSectionNew;

public abstract class ApartmentDetailsSectionBinding3 extends ViewDataBinding {
  public static final int NO_ID = 0;

  public final ApartmentDetailsSubSectionNew section;

  public ApartmentDetailsSectionBinding3(Object _bindingComponent, View _root,
      ApartmentDetailsSubSectionNew section) {
    // The 0 tells ViewDataBinding that no observable local fields are tracked.
    super(_bindingComponent, _root, 0);
    this.section = section;
  }
  /**
   * Alias that returns the same section view.
   */
  public ApartmentDetailsSubSectionNew getSleepingArrangementSubSectionItem() { return section; }

  /** Inflates adapter_apartment_details_sub_section_beds (one bed group of the listing's beds row). */
  public static ApartmentDetailsSectionBinding3 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return new ApartmentDetailsBinding6(null, inflater.inflate(com.karta.R.layout.adapter_apartment_details_sub_section_beds, root, attachToRoot));
  }
}
