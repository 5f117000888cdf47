/*
 * Holds just the inflated root ConstraintLayout. There are no child view fields, so readers work
 * from getRoot alone.
 */
package app.databinding;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of adapter_apartment_location: the views that ApartmentHeaderClickListener reads.
 */
public final class AdapterApartmentLocationBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public AdapterApartmentLocationBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
