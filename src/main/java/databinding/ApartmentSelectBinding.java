/*
 * Holds an apartment row's image, city and name views plus two ConstraintLayout references,
 * rootView and rootView2. Unlike the other constructors here, rootView is the fourth parameter,
 * after the child views.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of adapter_apartment_select: the views that ApartmentSelectBindingFactory reads.
 */
public final class ApartmentSelectBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView selectApartmentImage;

  public final TextView selectApartmentCity;

  public final TextView selectApartmentName;

  public final ConstraintLayout rootView2;

  public ApartmentSelectBinding(ImageView selectApartmentImage, TextView selectApartmentCity, TextView selectApartmentName, ConstraintLayout rootView, ConstraintLayout rootView2) {
    this.selectApartmentImage = selectApartmentImage;
    this.selectApartmentCity = selectApartmentCity;
    this.selectApartmentName = selectApartmentName;
    this.rootView = rootView;
    this.rootView2 = rootView2;
  }

  /**
   * Returns rootView; rootView2 is exposed only as a field.
   */
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
