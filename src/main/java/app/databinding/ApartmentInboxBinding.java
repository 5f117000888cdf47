/*
 * Holds typed references to the views of the adapter_apartment_inbox_apartment layout, so callers
 * need no repeated lookups. The static inflate method inflates that layout without attaching it to
 * the parent and looks up the price view and the title by ID. If either is absent, it throws with
 * that ID's resource name. The root ConstraintLayout is stored twice, as rootView and as
 * container, and getRoot, getPriceView and getContainerLayout hand back the stored views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.karta.R;

import io.galrerio.rentals.refactor.ui.view.apartment.ApartmentBreakdownPriceViewNew;

public final class ApartmentInboxBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final ApartmentBreakdownPriceViewNew inboxApartment;
    @NonNull
    public final TextView yourTripTitle;

    public ApartmentInboxBinding(@NonNull ConstraintLayout rootView, @NonNull ApartmentBreakdownPriceViewNew inboxApartment, @NonNull ConstraintLayout container, @NonNull TextView yourTripTitle) {
        this.rootView = rootView;
        this.inboxApartment = inboxApartment;
        this.container = container;
        this.yourTripTitle = yourTripTitle;
    }

    @NonNull
    public static ApartmentInboxBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View rootView = inflater.inflate(R.layout.adapter_apartment_inbox_apartment, parent, false);
        // lid holds the ID being looked up and is updated before each lookup, so the exception
        // below names the first view that was not found.
        int lid = R.id.inbox_apartment;
        ApartmentBreakdownPriceViewNew inboxApartment = (ApartmentBreakdownPriceViewNew)ViewBindings.findChildViewById(rootView, R.id.inbox_apartment);
        if (inboxApartment != null) {
            // The container is the inflated root itself rather than a child, so it needs no
            // lookup.
            ConstraintLayout container = (ConstraintLayout) rootView;
            lid = R.id.your_trip_title;
            TextView yourTripTitle = (TextView)ViewBindings.findChildViewById(rootView, R.id.your_trip_title);
            if (yourTripTitle != null) {
                return new ApartmentInboxBinding((ConstraintLayout) rootView, inboxApartment, container, yourTripTitle);
            }
        }
        // Reached only when a lookup returned null. For example, a layout without your_trip_title
        // leaves lid at that ID, and the message names it.
        String resourceName = rootView.getResources().getResourceName(lid);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
  public ApartmentBreakdownPriceViewNew getPriceView() { return inboxApartment; }
  public ConstraintLayout getContainerLayout() { return container; }
}
