/*
 * Holds the views of several layouts under one set of View-typed fields, with variant recording
 * which constructor filled them. The general constructor takes an explicit variant, and the other
 * two set 5 and 0. getRoot returns layout for every variant, and the typed getters cast the shared
 * fields back to the class that one layout uses.
 */
package app.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import io.galrerio.rentals.refactor.ui.view.apartment.ApartmentFooterView2023;
import android.widget.Button;
import androidx.appcompat.widget.Toolbar;

public final class ApartmentFooterBinding implements ViewBinding {

    // Tells which layout this binding was created for.
    public final int variant;
    @NonNull
    public final ConstraintLayout layout;

    public final View sourceView;

    /**
     * Holds an ImageView in variant 5 and an ApartmentFooterView2023 in variant 0, which is why
     * the field is a plain View.
     */
    public final View imageView;

    public final View priceText;

    public final View footerView;

    public ApartmentFooterBinding(int variant, View sourceView, View imageView, View priceText,
                                  ViewGroup footerView, ConstraintLayout layout) {
        this.variant = variant;
        this.layout = layout;
        this.sourceView = sourceView;
        this.imageView = imageView;
        this.priceText = priceText;
        this.footerView = footerView;
    }

    public ApartmentFooterBinding(
            @NonNull ImageView imageView,
            @NonNull TextView priceText,
            @NonNull TextView footerView,
            @NonNull ConstraintLayout layout,
            @NonNull ConstraintLayout sourceView) {
        this.variant=5;
        this.layout=layout;
        this.imageView=imageView;
        this.priceText = priceText;
        this.footerView = footerView;
        this.sourceView = sourceView;
    }

    public ApartmentFooterBinding(@NonNull ConstraintLayout layout, @NonNull ApartmentFooterView2023 imageView,
                                  @NonNull ProgressBar priceText, @NonNull ConstraintLayout sourceView,
                                  @NonNull RecyclerView footerView) {

        this.variant=0 ;
        this.layout=layout;
        this.imageView=imageView;
        this.priceText=priceText;
        this.sourceView=sourceView;
        this.footerView=footerView;
    }

    @NonNull
    @Override
    public final View getRoot(){
        // The switch has only a default branch, so the root is layout whatever variant holds.
        switch(variant) {
            default:
                return layout;
        }
    }

    @NonNull
    public final ConstraintLayout getLayout(){
        return layout;
    }
    /**
     * Each getter casts with no variant check; if the stored view is not that class, for example
     * the ImageView of variant 5 read as a Button, the cast throws ClassCastException.
     */
    public Button getStartReview() { return (Button) imageView; }
    public Toolbar getToolbar() { return (Toolbar) priceText; }
    public RecyclerView getTripsDetailsList() { return (RecyclerView) footerView; }
}
