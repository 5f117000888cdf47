/*
 * Holds one root view, which is either a ConstraintLayout or an ImageView as chosen by
 * layoutVariant, plus a second view stored for callers.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

@SuppressWarnings("unchecked")
public final class DualViewBinding implements ViewBinding {

    public final int layoutVariant;

    @NonNull
    public final View rootInstance;
    public final View containerProviderInstance;

    @Override
    @NonNull
    public View getRoot() {
        // Variant 0 expects a ConstraintLayout root and any other value expects an ImageView; a
        // root of the other type makes getRoot throw a ClassCastException.
        switch (layoutVariant) {
            case 0: return (ConstraintLayout) rootInstance;
            default: return (ImageView) rootInstance;
        }
    }

    public DualViewBinding(View rootView, View containerProviderInstance, int layoutVariant) {
        this.layoutVariant = layoutVariant;
        this.rootInstance = rootView;
        this.containerProviderInstance = containerProviderInstance;
    }
}
