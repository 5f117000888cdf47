/*
 * Groups the root ConstraintLayout of one amenity switch row with its title and two buttons, one
 * positive and one negative. All four views come in through the constructor and stay fixed, so
 * every reader gets the same instances.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of adapter_host_amenity_switch_item: the views that AmenitiesSwitchBinding,
 * AmenitySwitchInflater read.
 */
public final class AmenitySwitchBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Button negativeButton;

  public final TextView title;

  public final Button positiveButton;

  /**
   * Nothing is looked up or checked here: a null argument is stored as is and fails only when a
   * reader uses that field.
   */
  public AmenitySwitchBinding(ConstraintLayout rootView, Button negativeButton, TextView title, Button positiveButton) {
    this.rootView = rootView;
    this.negativeButton = negativeButton;
    this.title = title;
    this.positiveButton = positiveButton;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
