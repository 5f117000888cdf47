/*
 * Wraps only the layout's root ConstraintLayout. getRoot returns the exact view passed to the
 * constructor, and no child view is exposed.
 */
package app.databinding;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of adapter_apartment_details_header_info: the views that
 * ApartmentHeaderClickListener reads.
 */
public final class AdapterApartmentDetailsHeaderInfoBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public AdapterApartmentDetailsHeaderInfoBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
