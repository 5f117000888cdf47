/*
 * Wraps a ConstraintLayout and two child groups. bind looks up left_group and right_group under a
 * given root and builds the binding with variant 0, and the getters return the root and the two
 * groups.
 */
package app.databinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.karta.R;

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
        // Every variant value reaches the default branch, so the root is always rootInstance.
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
    public ViewGroup getLeftGroup() { return scrollInstance; }
    public ViewGroup getRightGroup() { return innerLayout; }
    /**
     * Checks left_group before right_group, so a missing left group is the one reported even when
     * both are absent. id holds the ID that failed when the exception is built. The root must
     * already be a ConstraintLayout or the cast throws.
     */
    public static ContainerLayoutBinding bind(View rootView) { int id = R.id.left_group; ViewGroup leftGroup = ViewBindings.findChildViewById(rootView, id); if (leftGroup != null) { id = R.id.right_group; ViewGroup rightGroup = ViewBindings.findChildViewById(rootView, id); if (rightGroup != null) { return new ContainerLayoutBinding((ConstraintLayout) rootView, leftGroup, rightGroup, 0); } } throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id))); }
}
