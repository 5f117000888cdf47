/*
 * Base binding for a property edit form that stores text inputs, yes and no text views, two
 * counters and a toolbar passed in by a subclass. The getters return those fields under other
 * names, except getBedroomsSelector, which searches the root on each call.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

import io.galrerio.rentals.refactor.ui.view.CounterViewNew;
import io.galrerio.rentals.refactor.ui.view.ToolbarViewNew;
import com.karta.R;

public abstract class PropertyEditBaseBinding extends ViewDataBinding {
  public final TextInputEditText listingTypeEdit;

  public final TextView noText;

  public final CounterViewNew bathroomCounter;

  public final CounterViewNew guestCounter;

  public final TextInputEditText descriptionEdit;

  public final TextInputEditText nameEdit;

  public final TextInputEditText propertyTypeEdit;

  public final ToolbarViewNew toolbar;

  public final TextView yesText;

  public PropertyEditBaseBinding(Object _bindingComponent, View _root, TextInputEditText listingTypeEdit,
      TextView noText, CounterViewNew bathroomCounter, CounterViewNew guestCounter,
      TextInputEditText descriptionEdit, TextInputEditText nameEdit,
      TextInputEditText propertyTypeEdit, ToolbarViewNew toolbar, TextView yesText) {
    // With 0 observed local fields, no observable values are tracked.
    super(_bindingComponent, _root, 0);
    this.listingTypeEdit = listingTypeEdit;
    this.noText = noText;
    this.bathroomCounter = bathroomCounter;
    this.guestCounter = guestCounter;
    this.descriptionEdit = descriptionEdit;
    this.nameEdit = nameEdit;
    this.propertyTypeEdit = propertyTypeEdit;
    this.toolbar = toolbar;
    this.yesText = yesText;
  }
  /**
   * getTitleEdit returns nameEdit and getBedroomCounter returns bathroomCounter; the two selector
   * getters return listingTypeEdit and propertyTypeEdit.
   */
  public TextInputEditText getTitleEdit() { return nameEdit; }
  public CounterViewNew getBedroomCounter() { return bathroomCounter; }
  public TextInputEditText getListingSelector() { return listingTypeEdit; }
  public TextInputEditText getPropertyTypeSelector() { return propertyTypeEdit; }
  /**
   * findViewById returns null when the root has no view with this id, and the result is cast to
   * TextView through the generic return type.
   */
  public TextView getBedroomsSelector() { return getRoot().findViewById(R.id.bedrooms_selector); }
}
