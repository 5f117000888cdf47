/*
 * Holds a country row: its root, an inner layout, and a country name text view reached under two
 * names.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of adapter_profile_setting_country: the views that ProfileCountryBindingFactory
 * reads.
 */
public final class ProfileCountryBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView countryName;

  public final ConstraintLayout layout;

  public final TextView countryItem;

  /**
   * Root is the second argument, and countryItem is set to the same TextView as countryName.
   */
  public ProfileCountryBinding(TextView countryName, ConstraintLayout rootView, ConstraintLayout layout) {
    this.countryName = countryName;
    this.rootView = rootView;
    this.layout = layout;
    this.countryItem = countryName;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
