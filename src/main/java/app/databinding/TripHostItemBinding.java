/*
 * View binding for a trip host row. It inflates its layout and checks that a shadow view, a title
 * text and a host info view are present, but keeps only the shadow and the host view. The
 * two-argument inflate never attaches the view; the three-argument one calls it and then adds the
 * root to the parent when asked.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.karta.R;

import io.galrerio.rentals.refactor.ui.view.ViewUserInfo;

public final class TripHostItemBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final ConstraintLayout rootLayout;

    @androidx.annotation.NonNull
    public final View shadow;

    @androidx.annotation.NonNull
    public final ViewUserInfo tripHost;

    @androidx.annotation.NonNull
    public static TripHostItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent) {
        View root = inflater.inflate(R.layout.adapter_trip_host_item, parent, false);
        ConstraintLayout rootLayout = (ConstraintLayout) root;
        // viewId is updated before each lookup, so when a check fails it still holds the id of the
        // first missing view, and the exception names that view. The title is checked for presence
        // only and is not stored.
        int viewId = R.id.shadow;
        View shadow = androidx.viewbinding.ViewBindings.findChildViewById(root, viewId);
        if (shadow != null) {
            viewId = R.id.title_text;
            if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, viewId) != null) {
                viewId = R.id.trip_host;
                ViewUserInfo tripHost = (ViewUserInfo) androidx.viewbinding.ViewBindings.findChildViewById(root, viewId);
                if (tripHost != null) {
                    return new TripHostItemBinding(rootLayout, shadow, tripHost);
                }
            }
        }
        String resourceName = root.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public TripHostItemBinding(@androidx.annotation.NonNull ConstraintLayout rootLayout,
            @androidx.annotation.NonNull View shadow, @androidx.annotation.NonNull ViewUserInfo tripHost) {
        this.rootLayout = rootLayout;
        this.shadow = shadow;
        this.tripHost = tripHost;
    }

    @Override
    @androidx.annotation.NonNull
    public View getRoot() {
        return rootLayout;
    }

    /**
     * Inflation itself never attaches; attaching happens here through addView, and only when
     * attachToParent is true.
     */
    public static TripHostItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) { TripHostItemBinding binding = inflate(inflater, parent); if (attachToParent) parent.addView(binding.getRoot()); return binding; }
}
