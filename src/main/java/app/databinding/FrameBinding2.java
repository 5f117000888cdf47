/*
 * View binding that only wraps an existing FrameLayout; getRoot returns that same instance, with
 * no child lookups.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

public final class FrameBinding2 implements androidx.viewbinding.ViewBinding {

    public final FrameLayout root;

    public FrameBinding2(FrameLayout root) {
        this.root = root;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
