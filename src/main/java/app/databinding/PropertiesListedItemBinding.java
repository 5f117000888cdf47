/*
 * Bundles the views of one listed-property row into typed final fields, so callers do not look
 * them up. The constructor takes them in declaration order and stores each one unchanged. getRoot
 * returns the outer ConstraintLayout, which is the view to attach to a parent.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import io.galrerio.rentals.refactor.ui.view.apartment.ApartmentBreakdownPriceViewNew;

/**
 * View binding of adapter_properties_listed: the views that PropertiesListedBinding reads.
 */
public final class PropertiesListedItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ApartmentBreakdownPriceViewNew propertiesApartment;

  /**
   * A ConstraintLayout Group: a visibility set on it applies to every view it references at once,
   * but it does not act as a parent that holds those views.
   */
  public final Group propertiesGroupProgress;

  public final TextView propertiesPercent;

  public final LinearProgressIndicator propertiesProgress;

  public final ConstraintLayout propertiesScore;

  public final TextView propertiesStatus;

  /**
   * Arguments are positional, and two of them are TextViews, so swapping propertiesPercent and
   * propertiesStatus at a call site still compiles but binds the wrong views.
   */
  public PropertiesListedItemBinding(ConstraintLayout rootView, ApartmentBreakdownPriceViewNew propertiesApartment, Group propertiesGroupProgress, TextView propertiesPercent, LinearProgressIndicator propertiesProgress, ConstraintLayout propertiesScore, TextView propertiesStatus) {
    this.rootView = rootView;
    this.propertiesApartment = propertiesApartment;
    this.propertiesGroupProgress = propertiesGroupProgress;
    this.propertiesPercent = propertiesPercent;
    this.propertiesProgress = propertiesProgress;
    this.propertiesScore = propertiesScore;
    this.propertiesStatus = propertiesStatus;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
