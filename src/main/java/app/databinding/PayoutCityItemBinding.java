package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of adapter_city: the views that CityItemBinder, PayoutCitySelectDelegate read.
 */
public final class PayoutCityItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView cityItemView;

  public final ConstraintLayout layout;

  public PayoutCityItemBinding(TextView cityItemView, ConstraintLayout rootView, ConstraintLayout layout) {
    this.cityItemView = cityItemView;
    this.rootView = rootView;
    this.layout = layout;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  // The city row's title under the name the city binder (app.ui.delegates.CityBinder) reads.
  public TextView getCityName() { return cityItemView; }
}
