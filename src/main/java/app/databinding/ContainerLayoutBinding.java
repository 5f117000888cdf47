package app.databinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds a root plus two view groups. Neither group is checked for null.
 */
@SuppressWarnings("unchecked")
public final class ContainerLayoutBinding implements ViewBinding {
    public final int layoutVariant;

    @NonNull
    public final ConstraintLayout rootInstance;
    public final ViewGroup scrollInstance;
    public final ViewGroup innerLayout;

    @Override
    @NonNull
    public View getRoot() {
        // Every variant falls to default, so getRoot and getLayout always return the same
        // ConstraintLayout.
        switch (layoutVariant) {
            default: return rootInstance;
        }
    }

    @NonNull
    public ConstraintLayout getLayout() {
        return rootInstance;
    }

    public ContainerLayoutBinding(ConstraintLayout rootView, ViewGroup scrollInstance, ViewGroup innerLayout, int layoutVariant) {
        this.layoutVariant = layoutVariant;
        this.rootInstance = rootView;
        this.scrollInstance = scrollInstance;
        this.innerLayout = innerLayout;
    }
}
