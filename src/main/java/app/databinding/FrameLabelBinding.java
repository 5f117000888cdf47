/*
 * Pairs a FrameLayout root with the TextView inside it and reports the FrameLayout as the root.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FrameLabelBinding  implements ViewBinding {


    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final TextView textView;

    /**
     * Only stores the two views and does no lookup of its own, so the caller must find both.
     */
    public FrameLabelBinding(@NonNull FrameLayout rootView,
                                 @NonNull TextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }

}
