/*
 * View binding that pairs an image and a text inside a ConstraintLayout. bind finds both by id
 * under the given root and uses that root as both rootView and contentLayout. The constructors
 * accept views directly, and the four-argument constructor fixes variant at 0. getRoot returns
 * rootView whatever the variant.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ImageTextBinding implements androidx.viewbinding.ViewBinding {
  /**
   * Read only by getRoot's switch; bind and the four-argument constructor both use 0.
   */
  public final int variant;

  public final ConstraintLayout rootView;

  public final ConstraintLayout contentLayout;

  public final ImageView imageView;

  public final TextView textView;

  public ImageTextBinding(ConstraintLayout rootView, ImageView imageView,
      ConstraintLayout contentLayout, TextView textView, int variant) {
    this.variant = variant;
    this.rootView = rootView;
    this.imageView = imageView;
    this.contentLayout = contentLayout;
    this.textView = textView;
  }

  /**
   * The parameter order differs from the five-argument constructor: here contentLayout comes
   * before imageView.
   */
  public ImageTextBinding(ConstraintLayout rootView,
      ConstraintLayout contentLayout, ImageView imageView,
      TextView textView) {
    this.variant = 0;
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.imageView = imageView;
    this.textView = textView;
  }

  @Override
  public final View getRoot() {
    int variant = this.variant;
    ConstraintLayout rootView = this.rootView;
    // Every variant shares the same root view.
    switch (variant) {
      default:
        return rootView;
    }
  }

  /** Binds view_apartment_header: the root holds the image and the name. */
  public static ImageTextBinding bind(View rootView) {
    ImageView imageView = rootView.findViewById(com.karta.R.id.image);
    TextView textView = rootView.findViewById(com.karta.R.id.name);
    if (imageView == null || textView == null) {
      // The message names image when it is missing and name otherwise, so when both are absent
      // only image is reported.
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(imageView == null ? com.karta.R.id.image : com.karta.R.id.name));
    }
    return new ImageTextBinding((ConstraintLayout) rootView, imageView, (ConstraintLayout) rootView, textView, 0);
  }
}
