/*
 * Gives typed access to the views of an address screen: an address input, a full-address view, an
 * osmdroid map, a nested scroll view and a custom toolbar. A subclass passes each view in once,
 * and the fields never change afterwards.
 */
package app.databinding;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

import io.galrerio.rentals.refactor.ui.view.ToolbarViewNew;
import io.galrerio.rentals.refactor.ui.view.apartment.FullAddressView;

import org.osmdroid.views.MapView;

public abstract class AbstractLocationBinding extends ViewDataBinding
{
  public final TextInputEditText addressField;
  public final FullAddressView fullAddress;
  public final MapView map;
  public final NestedScrollView scrollView;
  public final ToolbarViewNew toolbar;

  public AbstractLocationBinding(Object bindingComponent, View root, FullAddressView fullAddressView, MapView mapView, TextInputEditText addressEditText, NestedScrollView nestedScrollView, ToolbarViewNew toolbarView)
  {
    super(bindingComponent, root, 0);
    this.fullAddress = fullAddressView;
    this.map = mapView;
    this.addressField = addressEditText;
    this.scrollView = nestedScrollView;
    this.toolbar = toolbarView;
  }
  /**
   * Returns the very same instance as addressField; there is no separate field behind this getter.
   */
  public TextInputEditText getNeighborhood() { return addressField; }
}
