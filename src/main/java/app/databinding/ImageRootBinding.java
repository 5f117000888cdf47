/*
 * Pairs a caller-supplied ConstraintLayout root with one ImageView. getRoot returns the layout,
 * and the iconImage argument is kept as imageView without any lookup or null check.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Binding-класс, содержащий корневой лейаут с изображением в нем и ничего больше.
 */
public final class ImageRootBinding implements androidx.viewbinding.ViewBinding {
  public final ConstraintLayout rootLayout;

  public final ImageView imageView;

  public ImageRootBinding(ConstraintLayout rootLayout, ImageView iconImage) {
    this.rootLayout = rootLayout;
    this.imageView = iconImage;
  }

  @Override
  public final View getRoot() {
    return rootLayout;
  }
}
