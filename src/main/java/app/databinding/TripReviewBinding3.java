/*
 * Abstract data binding for a trip-review screen. It holds star-rating views, five image views,
 * two texts, a submit button, a progress bar and a toolbar as final fields. It also holds two
 * mutable variables, a TripLeaveReviewViewModel and a TripItem, whose setters setTrip and setUser
 * are left to subclasses. The superclass is told of six observable local fields. Getters re-expose
 * the fields, sometimes under different names.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.trips.viewmodel.TripLeaveReviewViewModel;
import io.galrerio.rentals.refactor.data.trip.TripItem;
import io.galrerio.rentals.refactor.ui.view.ToolbarViewNew;
import io.galrerio.rentals.refactor.ui.view.trip.ReviewStarView;

public abstract class TripReviewBinding3 extends ViewDataBinding {
    /**
     * Not assigned by this class's constructor, so it stays null until something sets it.
     */
    public TripLeaveReviewViewModel mUser;
    public TripItem mTrip;
    public final ReviewStarView cleanlinessRating;
    public final ReviewStarView houseRulesRating;
    public final ReviewStarView locationRating;
    public final ConstraintLayout ratingsLayout;
    public final ReviewStarView accuracyRating;
    public final ImageView image1;
    public final ImageView image2;
    public final ImageView image3;
    public final ImageView image4;
    public final ImageView image5;
    public final TextView titleText;
    public final TextView subtitleText;
    public final ReviewStarView communicationRating;
    public final Button submitButton;
    public final ProgressBar progressBar;
    public final ToolbarViewNew toolbar;
    public final ReviewStarView overallRating;

    public TripReviewBinding3(Object bindingComponent, View root, ReviewStarView cleanlinessRating,
            ReviewStarView houseRulesRating, ReviewStarView locationRating, ConstraintLayout ratingsLayout,
            ReviewStarView accuracyRating, ImageView image1, ImageView image2, ImageView image3, ImageView image4,
            ImageView image5, TextView titleText, TextView subtitleText, ReviewStarView communicationRating,
            Button submitButton, ProgressBar progressBar, ToolbarViewNew toolbar, ReviewStarView overallRating) {
        // 6 is the number of observable local fields ViewDataBinding reserves tracking slots for.
        super(bindingComponent, root, 6);
        this.cleanlinessRating = cleanlinessRating;
        this.houseRulesRating = houseRulesRating;
        this.locationRating = locationRating;
        this.ratingsLayout = ratingsLayout;
        this.accuracyRating = accuracyRating;
        this.image1 = image1;
        this.image2 = image2;
        this.image3 = image3;
        this.image4 = image4;
        this.image5 = image5;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.communicationRating = communicationRating;
        this.submitButton = submitButton;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
        this.overallRating = overallRating;
    }

    public abstract void setTrip(TripItem trip);

    public abstract void setUser(TripLeaveReviewViewModel user);
    /**
     * Getter names differ from the fields: getCheckInStar returns overallRating and getValueStar
     * returns houseRulesRating. Check the field before changing either getter.
     */
    public ReviewStarView getCleanlinessStar() { return cleanlinessRating; }
    public ReviewStarView getAccuracyStar() { return accuracyRating; }
    public ReviewStarView getCheckInStar() { return overallRating; }
    public ReviewStarView getCommunicationStar() { return communicationRating; }
    public ReviewStarView getLocationStar() { return locationRating; }
    public ReviewStarView getValueStar() { return houseRulesRating; }
    /**
     * Returns ratingsLayout, which is a ConstraintLayout, not a button.
     */
    public ConstraintLayout getAction() { return ratingsLayout; }
    public Button getNextButton() { return submitButton; }
    public ProgressBar getProgress() { return progressBar; }
    /**
     * The five image getters map in order to image1 through image5: perfect, good, nice, then 4
     * and 5.
     */
    public ImageView getRatingPerfect() { return image1; }
    public ImageView getRatingGood() { return image2; }
    public ImageView getRatingNice() { return image3; }
    public ImageView getRating4() { return image4; }
    public ImageView getRating5() { return image5; }
}
