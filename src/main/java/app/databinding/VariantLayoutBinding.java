/*
 * A view binding whose root is a LinearLayout or a ConstraintLayout, chosen by layoutKind. The
 * first constructor takes a LinearLayout with typed children and fixes layoutKind at 1. The second
 * takes a ConstraintLayout, plain views and a kind from the caller. getRoot casts the container to
 * the matching layout class from the kind, with resolveContainer serving every kind except 1.
 */
package app.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import io.galrerio.rentals.refactor.ui.view.LoadView;
import android.widget.Button;

public final class VariantLayoutBinding implements androidx.viewbinding.ViewBinding {

    // 1 means the root is a LinearLayout, any other value a ConstraintLayout
    public final int layoutKind;

    /**
     * Typed as ViewGroup so it can hold either root; getRoot and resolveContainer cast it back.
     */
    @NonNull
    public final ViewGroup container;

    @NonNull
    public final View textView;

    /**
     * The child views are kept as plain View so both constructors can fill them with different
     * view types.
     */
    @NonNull
    public final View imageButton;

    @NonNull
    public final View loadView;

    @NonNull
    public final View editText;

    @NonNull
    public final View toolbarView;

    public VariantLayoutBinding(@NonNull final LinearLayout container, @NonNull final ImageButton imageButton,
                                @NonNull final TextView textView, @NonNull final LoadView loadView,
                                @NonNull final EditText editText, @NonNull final Toolbar toolbarView) {
        // Fixes the kind at 1 so getRoot returns the container as a LinearLayout.
        this.layoutKind = 1;
        this.container = container;
        this.imageButton = imageButton;
        this.textView = textView;
        this.loadView = loadView;
        this.editText = editText;
        this.toolbarView = toolbarView;
    }

    @NonNull
    public final ConstraintLayout resolveContainer() {
        // Every branch casts the container to ConstraintLayout. When the container is a
        // LinearLayout, as with the first constructor, the cast throws ClassCastException, so this
        // method works only with the second constructor.
        final int layoutKind = this.layoutKind;

        switch (layoutKind) {

            case 0: {
                return (ConstraintLayout) container;
            }

            case 2: {
                return (ConstraintLayout) container;
            }

            default: {
                return (ConstraintLayout) container;
            }
        }
    }

    @NonNull
    @Override
    public final View getRoot() {
        switch (layoutKind) {

            case 0: {
                return resolveContainer();
            }

            case 1: {
                // Kind 1 alone casts to LinearLayout. A ConstraintLayout passed with kind 1
                // through the second constructor would throw here.
                return (LinearLayout) container;
            }

            // Kinds 0, 2 and any other value go through resolveContainer and return the
            // ConstraintLayout.
            case 2: {
                return resolveContainer();
            }

            default: {
                return resolveContainer();
            }
        }
    }

    public VariantLayoutBinding(@NonNull final ConstraintLayout container, @NonNull final View textView,
                                @NonNull final TextView imageButton, @NonNull final TextView loadView,
                                @NonNull final View editText, @NonNull final View toolbarView,
                                final int layoutKind) {
        // The kind comes from the caller. Any value but 1 makes getRoot return the
        // ConstraintLayout, for example 0 or 2.
        this.layoutKind = layoutKind;
        this.container = container;
        this.textView = textView;
        this.imageButton = imageButton;
        this.loadView = loadView;
        this.editText = editText;
        this.toolbarView = toolbarView;
    }

    /**
     * Casts whatever view loadView holds; the cast succeeds only when that object is a Button at
     * runtime.
     */
    public Button getProfileCountryAdd() { return (Button) loadView; }
    public View getQuery() { return editText; }
}
