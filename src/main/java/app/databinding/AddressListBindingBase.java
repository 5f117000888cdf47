/*
 * Abstract holder for the address list views that a concrete binding resolves and passes in once;
 * the fields are final, so the views stay fixed for the binding's life. The getters return the
 * same objects under other names: getContinueButton and getNext both return nextButton, and
 * getAddressList returns recyclerView.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

import io.galrerio.rentals.refactor.ui.view.KeyboardDismissingRecyclerView;
import io.galrerio.rentals.refactor.ui.view.ToolbarViewNew;

public abstract class AddressListBindingBase extends ViewDataBinding {
  public final TextInputEditText addressEdit;

  public final Button nextButton;

  public final KeyboardDismissingRecyclerView recyclerView;

  public final ToolbarViewNew toolbar;

  public AddressListBindingBase(Object _bindingComponent, View _root,
      TextInputEditText addressEdit, Button nextButton,
      KeyboardDismissingRecyclerView recyclerView, ToolbarViewNew toolbar) {
    // The 0 tells ViewDataBinding that no observable fields are tracked.
    super(_bindingComponent, _root, 0);
    this.addressEdit = addressEdit;
    this.nextButton = nextButton;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }
  public KeyboardDismissingRecyclerView getAddressList() { return recyclerView; }
  public Button getContinueButton() { return nextButton; }
  public Button getNext() { return nextButton; }
}
