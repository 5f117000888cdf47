package databinding;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.textfield.TextInputEditText;
import io.galrerio.rentals.refactor.ui.view.ToolbarViewNew;

/**
 * View binding of fragment_property_type_description: the views that BathroomOccupancyBinder,
 * ListingDetailsBinder, ListingStateBinder read.
 */
public final class FragmentPropertyTypeDescriptionBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final View bathroomCounter;

  public final View guestCounter;

  public final TextView yesText;

  public final TextView noText;

  public final TextInputEditText nameEdit;

  public final TextInputEditText descriptionEdit;

  public final TextView propertyTypeEdit;

  public final TextView listingTypeEdit;

  public final ToolbarViewNew toolbar;

  public FragmentPropertyTypeDescriptionBinding(ConstraintLayout rootView, View bathroomCounter, View guestCounter, TextView yesText, TextView noText, TextInputEditText nameEdit, TextInputEditText descriptionEdit, TextView propertyTypeEdit, TextView listingTypeEdit, ToolbarViewNew toolbar) {
    this.rootView = rootView;
    this.bathroomCounter = bathroomCounter;
    this.guestCounter = guestCounter;
    this.yesText = yesText;
    this.noText = noText;
    this.nameEdit = nameEdit;
    this.descriptionEdit = descriptionEdit;
    this.propertyTypeEdit = propertyTypeEdit;
    this.listingTypeEdit = listingTypeEdit;
    this.toolbar = toolbar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
