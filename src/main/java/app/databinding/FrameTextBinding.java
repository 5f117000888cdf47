/*
 * A view binding for a layout made of a FrameLayout holding one TextView; getRoot returns the
 * frame.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

public final class FrameTextBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    public final TextView textView;

    /**
     * Both views come from the caller already inflated; nothing is looked up here.
     */
    public FrameTextBinding(@NonNull final FrameLayout rootLayout, @NonNull final TextView textView) {
        this.rootLayout = rootLayout;
        this.textView = textView;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootLayout;
    }

}
