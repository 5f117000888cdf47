/*
 * Holds an inflated image layout: a FrameLayout root, returned by getRoot, and the ImageView
 * inside it, which getAdapterImageView also returns.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

public final class ImageBinding implements ViewBinding {

    public final ImageView imageView;

    public final FrameLayout rootView;

    /**
     * The root and the image are stored as passed, without checks.
     */
    public ImageBinding(FrameLayout rootView, ImageView imageView) {
        this.rootView = rootView;
        this.imageView = imageView;
    }


    @Override
    public View getRoot() {
        return rootView;
    }

    /** The image under the name of its id, adapter_image_view. */
    public ImageView getAdapterImageView() { return imageView; }

}
