/*
 * Binds a bottom dialog layout around a RecyclerView in two ways. inflate builds the layout and
 * requires recycler_view (variant 0), while bind wraps an existing view with no lookup (variant
 * 1). The constructor also stores the root as viewDivider. It keeps recyclerView only when the
 * given view is a RecyclerView, so after bind on any other view, recyclerView is null.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.karta.R;

import androidx.viewbinding.ViewBindings;

@SuppressWarnings("unchecked")
public final class RecyclerDialogBinding implements ViewBinding {

    public final int layoutVariant;

    @NonNull
    public final View root;
    public final RecyclerView recyclerView;
    /** The bound view itself: the divider that a row includes and binds with bind (DividerDelegate styles it). */
    public final View viewDivider;


    public static RecyclerDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        // The layout gets the parent's layout parameters but is not added to the parent; the
        // three-argument inflate adds it when asked.
        View root = inflater.inflate(R.layout.fragment_host_dialog_bottom, parent, false);

        final RecyclerView recyclerView;
        {
            recyclerView = (RecyclerView) ViewBindings.findChildViewById(root, R.id.recycler_view);
            if (recyclerView == null) {
                String missingId = root.getResources().getResourceName(R.id.recycler_view);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
        }

        // The cast requires the layout's root to be a ConstraintLayout, and variant 0 makes
        // getRoot apply the same cast later.
        return new RecyclerDialogBinding((ConstraintLayout) root, recyclerView, 0);
    }

    public static RecyclerDialogBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No child lookup happens here. The given view is stored as root, and as recyclerView only
        // when it is a RecyclerView, with variant 1.
        return new RecyclerDialogBinding(rootView, rootView, 1);
    }

    @Override
    @NonNull
    public View getRoot() {

        View out;
        // Both branches return the same root. Variant 0 only adds a cast, which throws if that
        // root is not a ConstraintLayout.
        switch (layoutVariant) {
            case 0: out = (ConstraintLayout) root; break;
            default: {
                out = root;
            } break;
        }

        return out;
    }

    public RecyclerDialogBinding(View rootView, View recyclerView, int layoutVariant) {
        this.layoutVariant = layoutVariant;
        this.root = rootView;
        this.viewDivider = rootView;
        this.recyclerView = recyclerView instanceof RecyclerView ? (RecyclerView) recyclerView : null;
    }
    /**
     * When attachToParent is true, parent must not be null, or addView throws a
     * NullPointerException.
     */
    public static RecyclerDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) { RecyclerDialogBinding binding = inflate(inflater, parent); if (attachToParent) parent.addView(binding.getRoot()); return binding; }
}
