package app.databinding;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of adapter_trip_item: the views that TripClickDelegate reads.
 */
public final class AdapterTripItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public AdapterTripItemBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
