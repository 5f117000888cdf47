/*
 * Holds the three views shared by AddressBinding2 and any other subclass, each set once in the
 * constructor. The 0 passed to ViewDataBinding means the binding observes no fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import io.galrerio.rentals.refactor.ui.view.ToolbarViewNew;
import io.galrerio.rentals.refactor.ui.view.apartment.FullAddressView;

public abstract class AddressViewBaseBinding extends ViewDataBinding {
  @NonNull
  public final FullAddressView addressView;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final ToolbarViewNew toolbar;

  public AddressViewBaseBinding(Object _bindingComponent, View _root,
      FullAddressView addressView, Button nextButton, ToolbarViewNew toolbar) {
    super(_bindingComponent, _root, 0);
    this.addressView = addressView;
    this.nextButton = nextButton;
    this.toolbar = toolbar;
  }
  public Button getNext() { return nextButton; }
  /**
   * getToolbarView and getStateView both return the same toolbar, so either name reaches one view.
   */
  public ToolbarViewNew getToolbarView() { return toolbar; }
  public ToolbarViewNew getStateView() { return toolbar; }
}
