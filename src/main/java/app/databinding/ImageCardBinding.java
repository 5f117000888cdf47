/*
 * Plain view binding for an image inside a ConstraintLayout root; getAdapterImageView is a second
 * name for the same image field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ImageCardBinding implements androidx.viewbinding.ViewBinding {

    public final ImageView imageView;
    public final ConstraintLayout rootLayout;

    /**
     * The root comes first in the parameters and the image second.
     */
    public ImageCardBinding(ConstraintLayout constraintLayout2, ImageView imageView) {
        this.imageView = imageView;
        this.rootLayout = constraintLayout2;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }

  public ImageView getAdapterImageView() { return imageView; }
}
