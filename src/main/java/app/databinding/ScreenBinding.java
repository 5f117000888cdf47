/*
 * Abstract data binding base for a screen built from an app bar, a toolbar, a coordinator and a
 * content area, with a logo image, a title, a subtitle, footer text and a loading view. The
 * constructor stores the views it is given, and getLogo, getTitle and getSubtitle return
 * mainImage, titleText and subtitleText themselves.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import io.galrerio.rentals.refactor.ui.view.LoadView;

public abstract class ScreenBinding extends ViewDataBinding {

    public final AppBarLayout appBar;
    public final CoordinatorLayout coordinator;
    public final ConstraintLayout contentLayout;
    public final TextView footerText;
    public final ImageView mainImage;
    public final LoadView loadView;
    public final TextView subtitleText;
    public final Toolbar toolbar;
    public final TextView titleText;

    /**
     * The parameter order differs from the field order, so subclasses must pass views in exactly
     * this sequence: the title second, the coordinator third and the footer last.
     */
    public ScreenBinding(Object bindingComponent, @androidx.annotation.NonNull View root, AppBarLayout appBar,
                            TextView titleText, CoordinatorLayout coordinator,
                            LoadView loadView, ImageView mainImage,
                            TextView subtitleText, ConstraintLayout contentLayout,
                            Toolbar toolbar, TextView footerText) {
        super(bindingComponent, root, 0);
        this.appBar = appBar;
        this.titleText = titleText;
        this.coordinator = coordinator;
        this.loadView = loadView;
        this.mainImage = mainImage;
        this.subtitleText = subtitleText;
        this.contentLayout = contentLayout;
        this.toolbar = toolbar;
        this.footerText = footerText;
    }

    public ImageView getLogo() { return mainImage; }
    public TextView getTitle() { return titleText; }
    public TextView getSubtitle() { return subtitleText; }
}
