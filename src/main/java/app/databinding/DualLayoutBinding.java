/*
 * Holds two ConstraintLayouts from one layout and reports layout0 as the root.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class DualLayoutBinding  implements ViewBinding {


    @NonNull
    public final ConstraintLayout layout0;
    @NonNull
    public final ConstraintLayout layout1;

    public DualLayoutBinding(@NonNull ConstraintLayout layout0,
                             @NonNull ConstraintLayout layout1) {
        this.layout0 = layout0;
        this.layout1 = layout1;
    }

    @NonNull
    @Override
    public final View getRoot() {
        // layout1 never serves as the root; it is only reachable through its field.
        return layout0;
    }

}
