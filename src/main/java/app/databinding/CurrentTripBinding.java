/*
 * Binds the current-trip row, whose root view is itself the CurrentTripView, so rootView and
 * tripView hold the same object.
 */
package app.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import io.galrerio.rentals.refactor.ui.view.trip.CurrentTripView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.karta.R;

public final class CurrentTripBinding implements ViewBinding {


    public final CurrentTripView rootView;

    public final CurrentTripView tripView;

    public CurrentTripBinding(CurrentTripView rootView, CurrentTripView tripView) {
        this.rootView = rootView;
        this.tripView = tripView;
    }


    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Inflates without attaching, then adds the view to parent itself when attachToParent is true,
     * so parent must be non-null in that case. The cast fails if the layout root is not a
     * CurrentTripView.
     */
    public static CurrentTripBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) { View root = inflater.inflate(R.layout.adapter_current_trip, parent, false); if (attachToParent) parent.addView(root); return new CurrentTripBinding((CurrentTripView) root, (CurrentTripView) root); }
}
