/*
 * Which constructor runs fixes layoutVariant for the object's lifetime, and getRoot reads it to
 * pick the root field. The other fields hold different kinds of views depending on that choice.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import io.galrerio.rentals.refactor.ui.view.LoadView;

/**
 * Shared binding for two layouts: variant 0 has a ConstraintLayout root,
 * variant 1 has a LinearLayout root.
 */
public final class LoadingStateBinding implements ViewBinding {


    public final int layoutVariant;

    public final ConstraintLayout constraintRoot;
    // LinearLayout root in variant 1, Button in variant 0
    public final View linearRoot;

    public final ImageView imageView;

    public final View loadView;

    public final View contentView;



    public LoadingStateBinding(
            ConstraintLayout rootView,
            Button contentView,
            ImageView imageView,
            ImageView loadView,
            ImageView previewView
    ) {
        // In variant 0 the parameters cross over: contentView (a Button) goes to linearRoot,
        // loadView goes to contentView, and previewView goes to loadView.
        layoutVariant = 0;
        this.constraintRoot = rootView;
        this.linearRoot = contentView;
        this.imageView = imageView;
        this.contentView = loadView;
        this.loadView = previewView;
    }

    public LoadingStateBinding(
            LinearLayout rootView,
            ImageView contentView,
            View imageView,
            LoadView loadView,
            ConstraintLayout previewView
    ) {
        // In variant 1 the ImageView passed as contentView lands in imageView, the view passed as
        // imageView lands in contentView, and previewView lands in constraintRoot.
        layoutVariant = 1;
        this.linearRoot = rootView;
        this.imageView = contentView;
        this.contentView = imageView;
        this.loadView = loadView;
        this.constraintRoot = previewView;
    }

    @Override
    public View getRoot() {
        // Any value other than 0 falls to the default branch, so variant 1 returns linearRoot.
        switch (layoutVariant) {
            case 0:
                return constraintRoot;
            default:
                return linearRoot;
        }
    }

}
