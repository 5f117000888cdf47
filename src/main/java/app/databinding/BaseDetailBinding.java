/*
 * Abstract data binding base that holds typed references to the text, description and divider
 * views of a detail row. The static inflate builds the concrete subclass directly instead of going
 * through a binder mapper. The constructor stores each view once under a general name and again
 * under a listing-page name, so both sets of fields point at the same view objects.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import io.galrerio.rentals.refactor.ui.view.ExpandableTextView;

public abstract class BaseDetailBinding extends ViewDataBinding {

    public static final int LAYOUT_ID = 0;

    public final TextView captionText;
    public final TextView dateText;
    public final ExpandableTextView descriptionText;
    public final View divider;
    public final TextView priceText;
    public final TextView statusText;
    public final TextView subtitleText;
    public final TextView titleText;
    public final TextView valueText;

    /** Names the listing page's info row reads: apartment_rating, its divider, apartment_reviews (the reviews link), item_description. */
    public final TextView apartmentRating;
    public final TextView apartmentRatingDivider;
    public final TextView apartmentReviews;
    public final TextView actionView;
    public final ExpandableTextView itemDescription;

    /** Inflates adapter_apartment_details_info2023, bound by ApartmentDetailsBinding4. */
    public static BaseDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(com.karta.R.layout.adapter_apartment_details_info2023, root, attachToRoot);
        return new ApartmentDetailsBinding4(null, view);
    }

    public BaseDetailBinding(Object bindingComponent, @androidx.annotation.NonNull View root, TextView captionText, TextView subtitleText, TextView titleText,
                                TextView valueText, ExpandableTextView descriptionText, TextView priceText, TextView dateText, TextView statusText,
                                View divider) {
        // The final 0 tells ViewDataBinding that this binding observes no local fields.
        super(bindingComponent, root, 0);
        this.captionText = captionText;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.valueText = valueText;
        this.descriptionText = descriptionText;
        this.priceText = priceText;
        this.dateText = dateText;
        this.statusText = statusText;
        this.divider = divider;
        // apartmentRating is captionText and apartmentRatingDivider is subtitleText.
        // apartmentReviews and actionView are both titleText, so setting text through any of these
        // three names changes the same view.
        this.apartmentRating = captionText;
        this.apartmentRatingDivider = subtitleText;
        this.apartmentReviews = titleText;
        this.actionView = titleText;
        this.itemDescription = descriptionText;
    }

}
