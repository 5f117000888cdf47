/*
 * Abstract data-binding base for the location row: it keeps six views passed in by a generated
 * subclass and observes no local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import io.galrerio.rentals.refactor.ui.view.ExpandableTextView;

import org.osmdroid.views.MapView;

public abstract class ApartmentInfoBinding2 extends ViewDataBinding {
  public static final int NO_ID = 0;

  public final Button button;

  public final TextView title;

  public final View contentView;

  /**
   * title and mapView have no alias getter below; they are read through these fields.
   */
  public final MapView mapView;

  public final ExpandableTextView description;

  public final TextView footerText;

  public ApartmentInfoBinding2(Object _bindingComponent, View _root,
      Button button, TextView title, View contentView,
      MapView mapView, ExpandableTextView description,
      TextView footerText) {
    // The 0 means no observable local fields are tracked.
    super(_bindingComponent, _root, 0);
    this.button = button;
    this.title = title;
    this.contentView = contentView;
    this.mapView = mapView;
    this.description = description;
    this.footerText = footerText;
  }

  /** The location row's views under the names ApartmentLocationBinder, LocationGlobalLayoutListener and LocationItemBinder give them. */
  public ExpandableTextView getNeighborhoods() { return description; }
  public TextView getShowMoreNeighborhoods() { return footerText; }
  public Button getEditLocationSection() { return button; }
  public View getLocationLink() { return contentView; }
}
