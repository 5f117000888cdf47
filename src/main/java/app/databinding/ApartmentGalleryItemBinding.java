package app.databinding;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of apartment_gallery_item: the views that ApartmentClickBinder reads.
 */
public final class ApartmentGalleryItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final View photoView;

  public ApartmentGalleryItemBinding(ConstraintLayout rootView, View photoView) {
    this.rootView = rootView;
    this.photoView = photoView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
