/*
 * View binding for a photo list item with a FrameLayout root and one ImageView. getRoot returns
 * the layout, and getImage returns the same view as the public photoView field.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class PhotoItemBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootLayout;
    @NonNull
    public final ImageView photoView;

    public PhotoItemBinding(@NonNull FrameLayout rootLayout,
            @NonNull ImageView photoView) {
        this.rootLayout = rootLayout;
        this.photoView = photoView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    /** The image under the name of its id, image. */
    @NonNull
    public ImageView getImage() { return photoView; }
}
