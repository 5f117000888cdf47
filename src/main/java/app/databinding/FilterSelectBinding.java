package app.databinding;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.radiobutton.MaterialRadioButton;

/**
 * View binding of adapter_host_listing_type: the views that FilterSelectBinder,
 * HostListingTypeInflater read.
 */
public final class FilterSelectBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ConstraintLayout itemLayout;

  public final MaterialRadioButton radiobutton;

  public FilterSelectBinding(ConstraintLayout rootView, ConstraintLayout itemLayout, MaterialRadioButton radiobutton) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.radiobutton = radiobutton;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /** The radio button under the name FilterSelectBinder reads. */
  public MaterialRadioButton getCheckBox() {
    return radiobutton;
  }
}
