/*
 * Holds a city list item's name TextView and its ConstraintLayout root, both stored by the
 * constructor in final fields and returned unchanged.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of city_item: the views that CityBinder reads.
 */
public final class CityItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView cityName;

  public CityItemBinding(ConstraintLayout rootView, TextView cityName) {
    this.rootView = rootView;
    this.cityName = cityName;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
