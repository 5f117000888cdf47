package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * variant is stored but only read in getRoot, where every value returns rootLayout.
 */
public final class ListItemBinding implements androidx.viewbinding.ViewBinding {
    public final int variant;

    @androidx.annotation.NonNull
    public final LinearLayout rootLayout;

    @androidx.annotation.NonNull
    public final ImageView imageView;

    @androidx.annotation.NonNull
    public final View view;

    @androidx.annotation.NonNull
    public final RecyclerView recyclerView;

    @androidx.annotation.NonNull
    public final ConstraintLayout contentLayout;

    /**
     * Argument order is rootLayout, imageView, view, recyclerView, contentLayout, then variant
     * last, even though variant is assigned first.
     */
    public ListItemBinding(@androidx.annotation.NonNull LinearLayout rootLayout,
            @androidx.annotation.NonNull ImageView imageView, @androidx.annotation.NonNull View view,
            @androidx.annotation.NonNull RecyclerView recyclerView,
            @androidx.annotation.NonNull ConstraintLayout contentLayout, int variant) {
        this.variant = variant;
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.view = view;
        this.recyclerView = recyclerView;
        this.contentLayout = contentLayout;
    }

    @Override
    @androidx.annotation.NonNull
    public View getRoot() {
        // every variant uses the same root view
        switch (variant) {
            default:
                return rootLayout;
        }
    }

}
