/*
 * One ViewBinding shape shared by two layouts. The first layout has a button, a price row, texts
 * and a progress bar; the second has a title, frames, two buttons and a MapView. Each constructor
 * fills the same ten fields from different views and records a kind of 1 or 0. Fields that receive
 * differently typed views are declared as View or ViewGroup, and the named getters cast them back.
 * getRoot returns root for either kind.
 */
package app.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import org.osmdroid.views.MapView;

public final class MapBinding implements ViewBinding {
    /**
     * Set by the constructor used: 1 for the first and 0 for the second. getRoot ignores it.
     */
    public final int kind;

    public final ConstraintLayout root;
    public final Button button;
    public final ViewGroup container;
    public final ImageView image;
    public final TextView text;
    public final View firstFrame;
    public final View secondFrame;
    public final View thirdFrame;
    public final View secondButton;
    public final View labelView;

    /**
     * The parameter order differs from the field order. The price layout goes to container, the
     * main text to text, and the three later views fill firstFrame, secondFrame and thirdFrame.
     */
    public MapBinding(final ConstraintLayout root, final Button reservationButton, final LinearLayout reservationButtonPriceLayout, final ImageView reservationButtonPriceImage, final TextView reservationButtonPriceTextMain, final TextView reservationButtonPriceText, final TextView reservationButtonPriceError, final ProgressBar reservationButtonProgress, final View reservationButtonTotal, final TextView reservationButtonTotalText) {
        kind = 1;
        this.root = root;
        this.button = reservationButton;
        this.container = reservationButtonPriceLayout;
        this.image = reservationButtonPriceImage;
        this.text = reservationButtonPriceTextMain;
        this.firstFrame = reservationButtonPriceText;
        this.secondFrame = reservationButtonPriceError;
        this.thirdFrame = reservationButtonProgress;
        this.secondButton = reservationButtonTotal;
        this.labelView = reservationButtonTotalText;
    }

    /**
     * Here labelView holds the MapView, and container holds the second ConstraintLayout rather
     * than the root.
     */
    public MapBinding(final ConstraintLayout view, final TextView upcomingReservationButtonTitle, final FrameLayout upcomingReservationButtonPlace, final ImageView upcomingReservationButtonPlaceImage, final FrameLayout upcomingReservationButtonDate, final FrameLayout upcomingReservationButtonGuests, final Button upcomingReservationButtonPreviewAction, final Button upcomingReservationButtonActions, final MapView upcomingReservationButtonMapView, final ConstraintLayout sectionCalendarRoot) {
        kind = 0;
        root = view;
        text = upcomingReservationButtonTitle;
        firstFrame = upcomingReservationButtonPlace;
        image = upcomingReservationButtonPlaceImage;
        secondFrame = upcomingReservationButtonDate;
        thirdFrame = upcomingReservationButtonGuests;
        button = upcomingReservationButtonPreviewAction;
        secondButton = upcomingReservationButtonActions;
        labelView = upcomingReservationButtonMapView;
        container = sectionCalendarRoot;
    }

    public final ConstraintLayout getLayout() {
        return root;
    }

    @Override
    public final View getRoot() {
        // Every kind takes the default branch, so instances from both constructors return root.
        switch(kind) {
            default: { return root; }
        }
    }
    /**
     * The getters that cast match the types the first constructor stores. getBottomLayout,
     * getIsNotAnywhere, getIsOnAirbnb, getProgress and getSkipClear throw ClassCastException on an
     * instance built by the second constructor.
     */
    public Button getApplySelectedDate() { return button; }
    public LinearLayout getBottomLayout() { return (LinearLayout) container; }
    public ImageView getClose() { return image; }
    public TextView getHeader() { return text; }
    public TextView getIsNotAnywhere() { return (TextView) firstFrame; }
    public TextView getIsOnAirbnb() { return (TextView) secondFrame; }
    public ProgressBar getProgress() { return (ProgressBar) thirdFrame; }
    public TextView getSkipClear() { return (TextView) labelView; }
}
