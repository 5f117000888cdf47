/*
 * Wraps one of several layouts behind a single binding. Each constructor stores a root container,
 * an extra object and three child views in shared fields, and records a kind number. getRoot reads
 * kind to decide how to cast container, so kind must agree with the type of container the
 * constructor received.
 */
package app.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import io.galrerio.rentals.refactor.ui.view.LoadView;

public final class ConfigurableLayoutBinding implements ViewBinding {
    /**
     * A value of 2 marks a CoordinatorLayout root. The second constructor sets 0, and the first
     * takes whatever value its caller passes.
     */
    public final int kind;

    public final Object extra;
    public final ViewGroup container;
    public final View secondView;
    public final View contentView;
    public final View thirdView;

    /**
     * Here container is typed ConstraintLayout, so kind must not be 2. With 2, getRoot would cast
     * this container to CoordinatorLayout.
     */
    public ConfigurableLayoutBinding(int kind, View contentView, View secondView, View thirdView, ViewGroup extraGroup, ConstraintLayout constraintLayout) {

        this.kind = kind;

        this.container = constraintLayout;
        this.extra = extraGroup;
        this.contentView = contentView;
        this.secondView = secondView;
        this.thirdView = thirdView;
    }

    public ConfigurableLayoutBinding(final ConstraintLayout layout, final ImageView bottomToolBarDivider, final View guidelineView, final ImageView previewCompactRatingStars, final ImageView previewRatingStars) {
        kind = 0;
        container = layout;

        this.extra = bottomToolBarDivider;
        this.thirdView = guidelineView;
        this.contentView = previewCompactRatingStars;
        this.secondView = previewRatingStars;
    }

    public ConfigurableLayoutBinding(final CoordinatorLayout layout, final ViewSwitcherHolder switchContainer, final LoadView loadingView, final View bottomToolBarDivider, final Toolbar previewToolbar) {
        kind = 2;
        container = layout;

        this.extra = switchContainer;
        this.contentView = loadingView;
        this.thirdView = bottomToolBarDivider;
        this.secondView = previewToolbar;

    }

    /**
     * Every case casts container to ConstraintLayout, so the result is the same whatever kind
     * holds.
     */
    public final ConstraintLayout getLayout() {
        switch(kind) {
            case 0: { return (ConstraintLayout) container; }
            case 1: { return (ConstraintLayout) container; }
            default: { return (ConstraintLayout) container; }
        }
    }

    @Override
    public final View getRoot() {
        // Kind 2 returns the CoordinatorLayout stored by the third constructor. Kinds 0 and 1, and
        // any other value, go through getLayout.
        switch(kind) {
            case 0: { return getLayout(); }
            case 1: { return getLayout(); }
            case 2: { return (CoordinatorLayout) container; }
            default: { return getLayout(); }
        }
    }
}
