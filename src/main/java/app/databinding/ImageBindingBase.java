/*
 * Abstract data-binding base holding one ImageView, with no observable fields tracked; getPhotoIm
 * returns the same reference as image.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageBindingBase extends ViewDataBinding {

    public static final int DEFAULT_ID;

    public final ImageView image;

    static {
        DEFAULT_ID = 0;
    }

    public ImageBindingBase(Object _bindingComponent, View _root, ImageView image) {
        super(_bindingComponent, _root, 0);
        this.image = image;
    }
  /**
   * Alias for the image field.
   */
  public ImageView getPhotoIm() { return image; }
}
