package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract holder for header views found elsewhere, with each field set once in the constructor.
 */
public abstract class HeaderBinding extends ViewDataBinding {

    @NonNull
    public final ImageView firstIcon;
    @NonNull
    public final ImageView secondIcon;
    @NonNull
    public final ImageView thirdIcon;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final TextView description;
    @NonNull
    public final TextView action;
    @NonNull
    public final TextView footer;


    /**
     * Three ImageView and then five TextView parameters in a row share types, so only argument
     * order decides which view each field holds.
     */
    public HeaderBinding(Object bindingComponent, View root
            , ImageView firstIcon, ImageView secondIcon, ImageView thirdIcon, ConstraintLayout container, TextView title, TextView subtitle, TextView description, TextView action, TextView footer) {
        super(bindingComponent, root, 0);
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.container = container;
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
        this.action = action;
        this.footer = footer;
    }

}
