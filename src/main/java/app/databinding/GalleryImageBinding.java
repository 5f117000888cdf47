package app.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of gallery_image: the views that ApartmentGalleryDelegate reads.
 */
public final class GalleryImageBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView image;

  public GalleryImageBinding(ConstraintLayout rootView, ImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
