package app.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import io.galrerio.rentals.refactor.ui.view.trip.CurrentTripView;

/**
 * rootView and tripView are both CurrentTripView, and getRoot returns rootView.
 */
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

}
