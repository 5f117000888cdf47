/*
 * Holds the single image view of the property menu layout and its root, both set once by the
 * constructor and kept as typed references without any lookup or null check.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of fragment_property_menu: the views that MenuPhotoBinder reads.
 */
public final class FragmentPropertyMenuBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView propertyMenuImage;

  public FragmentPropertyMenuBinding(ConstraintLayout rootView, ImageView propertyMenuImage) {
    this.rootView = rootView;
    this.propertyMenuImage = propertyMenuImage;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
