/*
 * Abstract data binding base for a layout with two horizontal indicator bars, a title and a
 * subtitle. The static inflate goes through DataBindingUtil, so the concrete subclass is whichever
 * one the data binder mapper registers for the layout. getCheckInIndicatorView2 returns the
 * secondIndicator field itself.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.galrerio.rentals.refactor.ui.view.HorizontalIndicatorView;

public abstract class IndicatorBinding extends ViewDataBinding {

    public static final int LAYOUT_ID = 0;

    public final HorizontalIndicatorView firstIndicator;
    public final HorizontalIndicatorView secondIndicator;
    public final TextView subtitleText;
    public final TextView titleText;

    public IndicatorBinding(Object bindingComponent, @androidx.annotation.NonNull View root, HorizontalIndicatorView firstIndicator,
                               HorizontalIndicatorView secondIndicator, TextView subtitleText,
                               TextView titleText) {
        super(bindingComponent, root, 0);
        this.firstIndicator = firstIndicator;
        this.secondIndicator = secondIndicator;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

    /** Inflates view_check_in_rule; the data binder mapper builds its CheckInTimeBinding. */
    public static IndicatorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil.inflate is generic, and its result is narrowed to IndicatorBinding by
        // the return type. If the mapper returned a binding of another type for this layout, this
        // call would fail with a ClassCastException.
        return DataBindingUtil.inflate(inflater, com.karta.R.layout.view_check_in_rule, root, attachToRoot);
    }

    /** The second bar, under the id name check_in_indicator_view2 that CheckInRuleViewNew reads. */
    public HorizontalIndicatorView getCheckInIndicatorView2() {
        return secondIndicator;
    }
}
