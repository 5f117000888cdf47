/*
 * Plain view binding that holds a frame and the linear layout inside it, and reports the frame as
 * the root.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

public final class FrameContainerBinding2 implements androidx.viewbinding.ViewBinding {

    public final LinearLayout content;
    public final FrameLayout frame;

    /**
     * The frame comes first in the parameters and the content second.
     */
    public FrameContainerBinding2(FrameLayout frameLayout, LinearLayout linearLayout) {
        this.content = linearLayout;
        this.frame = frameLayout;
    }

    @Override
    public final View getRoot() {
        return frame;
    }
}
