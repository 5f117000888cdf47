package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import io.galrerio.rentals.refactor.ui.view.HorizontalIndicatorView;

public abstract class IndicatorBinding extends ViewDataBinding {

    public static final int LAYOUT_ID = 0;

    public final HorizontalIndicatorView firstIndicator;
    public final HorizontalIndicatorView secondIndicator;
    public final TextView subtitleText;
    public final TextView titleText;

    /**
     * Both indicators share a type, as do the two texts, so swapping either pair still compiles.
     * The order is first, second, subtitle, title.
     */
    public IndicatorBinding(Object bindingComponent, @androidx.annotation.NonNull View root, HorizontalIndicatorView firstIndicator,
                               HorizontalIndicatorView secondIndicator, TextView subtitleText,
                               TextView titleText) {
        super(bindingComponent, root, 0);
        this.firstIndicator = firstIndicator;
        this.secondIndicator = secondIndicator;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

}
