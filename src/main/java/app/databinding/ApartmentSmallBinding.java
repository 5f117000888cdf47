/*
 * Holds the inflated small-apartment row: a FrameLayout root, which getRoot returns, and the
 * apartment view inside it.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import io.galrerio.rentals.refactor.ui.view.apartment.ApartmentViewSmall2023;

public final class ApartmentSmallBinding implements ViewBinding {

    public final ApartmentViewSmall2023 apartmentView;
    public final FrameLayout rootView;

    /**
     * Both views are stored as given; nothing here checks them.
     */
    public ApartmentSmallBinding(FrameLayout rootView, ApartmentViewSmall2023 apartmentView) {
        this.rootView = rootView;
        this.apartmentView = apartmentView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

}
