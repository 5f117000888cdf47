/*
 * Records a ConstraintLayout root for a layout with an image action and a text view, and reports
 * it through getRoot.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ImageLayoutBinding implements ViewBinding{
    public final int variant;

    public final ConstraintLayout layout;

    public ImageLayoutBinding(@NonNull ConstraintLayout layout, @NonNull ImageView action,
                              @NonNull ConstraintLayout layout1, @NonNull TextView loadView) {
        // Only the root is kept; the ImageView, the inner layout and the TextView passed in are
        // not stored.
        this.variant = 1;
        this.layout = layout;
    }
    @NonNull
    @Override
    public final View getRoot() {
        switch (variant) {
            default:
                return layout;
        }
    }

}
