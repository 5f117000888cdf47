/*
 * Holds a special-request line of a trip receipt: its title text and a shadow view.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of adapter_trip_receipt_special_request_item: the views that
 * SpecialRequestItemInflater reads.
 */
public final class SpecialRequestItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView title;

  public final View shadow;

  /**
   * shadow is typed as plain View, so without a cast a reader can change only generic properties
   * such as visibility.
   */
  public SpecialRequestItemBinding(ConstraintLayout rootView, TextView title, View shadow) {
    this.rootView = rootView;
    this.title = title;
    this.shadow = shadow;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
