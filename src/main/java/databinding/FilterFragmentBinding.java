/*
 * Holds final, typed references to the views the filter screen works with, under a
 * ConstraintLayout root, so code reaches them as fields rather than through id lookups. Nothing
 * here inflates or searches a layout. Whoever builds the binding passes each view to the
 * constructor, which stores it unchanged and checks none of them for null. The references never
 * change after construction, so a view later replaced in the hierarchy keeps its old entry here.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.slider.RangeSlider;
import io.galrerio.rentals.refactor.ui.view.FilterCountView;
import io.galrerio.rentals.refactor.ui.view.FilterMultiSelectView2023;
import io.galrerio.rentals.refactor.ui.view.FilterRatingView;

/**
 * View binding of fragment_search_filter_2023: the views that FilterFragment2023 reads.
 */
public final class FilterFragmentBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final RecyclerView amenitiesList;

  public final TextView amenitiesOther;

  public final Button applySelected;

  public final ImageView back;

  public final ImageView entireCheckbox;

  public final FilterCountView filterCountBath;

  public final FilterCountView filterCountBedrooms;

  public final FilterCountView filterCountBeds;

  public final FilterRatingView filterRatings;

  /**
   * groupBeds and groupEntirePlace are ConstraintLayout Group helpers. A visibility or elevation
   * set on one is applied to each view it references in the layout, not to a view of its own.
   */
  public final Group groupBeds;

  public final Group groupEntirePlace;

  public final ImageView informationIcon;

  public final LinearLayout priceLayout;

  public final EditText priceMax;

  public final LinearLayout priceMaxLayout;

  public final EditText priceMin;

  public final ImageView privateCheckbox;

  public final FilterMultiSelectView2023 propertyTypes;

  public final TextView propertyTypesOther;

  /**
   * A Material RangeSlider can hold several thumbs, and getValues returns their values as a list
   * rather than as a single number.
   */
  public final RangeSlider rangeSlider;

  public final ScrollView scrollView;

  public final ImageView sharedCheckbox;

  public final TextView skipClear;

  public final TextView sortButton;

  public final ImageView switchCheck;

  public final TextView textPlus;

  public final FrameLayout typePlaceEntireCheck;

  public final FrameLayout typePlacePrivateCheck;

  public final FrameLayout typePlaceSharedCheck;

  /**
   * Takes 30 views by position, in the same order as the field declarations. It has runs of the
   * same type: three FilterCountView, three trailing FrameLayout and several ImageView. A swapped
   * argument therefore compiles and silently wires the wrong view to a field, so any change to the
   * field list must be mirrored here and at every call site.
   */
  public FilterFragmentBinding(ConstraintLayout rootView, RecyclerView amenitiesList, TextView amenitiesOther, Button applySelected, ImageView back, ImageView entireCheckbox, FilterCountView filterCountBath, FilterCountView filterCountBedrooms, FilterCountView filterCountBeds, FilterRatingView filterRatings, Group groupBeds, Group groupEntirePlace, ImageView informationIcon, LinearLayout priceLayout, EditText priceMax, LinearLayout priceMaxLayout, EditText priceMin, ImageView privateCheckbox, FilterMultiSelectView2023 propertyTypes, TextView propertyTypesOther, RangeSlider rangeSlider, ScrollView scrollView, ImageView sharedCheckbox, TextView skipClear, TextView sortButton, ImageView switchCheck, TextView textPlus, FrameLayout typePlaceEntireCheck, FrameLayout typePlacePrivateCheck, FrameLayout typePlaceSharedCheck) {
    this.rootView = rootView;
    this.amenitiesList = amenitiesList;
    this.amenitiesOther = amenitiesOther;
    this.applySelected = applySelected;
    this.back = back;
    this.entireCheckbox = entireCheckbox;
    this.filterCountBath = filterCountBath;
    this.filterCountBedrooms = filterCountBedrooms;
    this.filterCountBeds = filterCountBeds;
    this.filterRatings = filterRatings;
    this.groupBeds = groupBeds;
    this.groupEntirePlace = groupEntirePlace;
    this.informationIcon = informationIcon;
    this.priceLayout = priceLayout;
    this.priceMax = priceMax;
    this.priceMaxLayout = priceMaxLayout;
    this.priceMin = priceMin;
    this.privateCheckbox = privateCheckbox;
    this.propertyTypes = propertyTypes;
    this.propertyTypesOther = propertyTypesOther;
    this.rangeSlider = rangeSlider;
    this.scrollView = scrollView;
    this.sharedCheckbox = sharedCheckbox;
    this.skipClear = skipClear;
    this.sortButton = sortButton;
    this.switchCheck = switchCheck;
    this.textPlus = textPlus;
    this.typePlaceEntireCheck = typePlaceEntireCheck;
    this.typePlacePrivateCheck = typePlacePrivateCheck;
    this.typePlaceSharedCheck = typePlaceSharedCheck;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
