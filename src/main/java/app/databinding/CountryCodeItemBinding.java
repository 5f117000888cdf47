/*
 * Holds one country row: a country-name text plus the root and an inner ConstraintLayout, all
 * stored exactly as the constructor receives them.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of adapter_country_code_new: the views that CountryCodeItemBinder,
 * CountryPhoneBinder, CountryPhoneClickDelegate read.
 */
public final class CountryCodeItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView countryName;

  public final ConstraintLayout layout;

  /**
   * countryName comes first and rootView second in the arguments; rootView and layout share a
   * type, so swapping those two still compiles.
   */
  public CountryCodeItemBinding(TextView countryName, ConstraintLayout rootView, ConstraintLayout layout) {
    this.countryName = countryName;
    this.rootView = rootView;
    this.layout = layout;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
