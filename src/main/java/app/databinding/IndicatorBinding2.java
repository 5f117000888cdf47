/*
 * Abstract data-binding base holding one circle indicator plus horizontal indicators and text
 * labels, each assigned once in the constructor, with 0 observed fields. There are six
 * HorizontalIndicatorView fields and eight TextView labels, so labels and indicators do not pair
 * one to one. label4, label6 and label7 each directly follow another label and have no indicator
 * of their own.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import io.galrerio.rentals.refactor.ui.view.CircleIndicatorView;
import io.galrerio.rentals.refactor.ui.view.HorizontalIndicatorView;

public abstract class IndicatorBinding2 extends ViewDataBinding {

    public static final int nullIndicatorId=0;
    @NonNull
    public final CircleIndicatorView circleIndicator;
    @NonNull
    public final HorizontalIndicatorView indicator1;
    @NonNull
    public final TextView label1;
    @NonNull
    public final HorizontalIndicatorView indicator2;
    @NonNull
    public final TextView label2;
    @NonNull
    public final HorizontalIndicatorView indicator3;
    @NonNull
    public final TextView label3;

    @NonNull
    public final TextView label4;

    @NonNull
    public final HorizontalIndicatorView indicator4;

    @NonNull
    public final TextView label5;

    @NonNull
    public final HorizontalIndicatorView indicator5;

    @NonNull
    public final TextView label6;

    @NonNull
    public final TextView label7;

    @NonNull
    public final HorizontalIndicatorView indicator6;

    @NonNull
    public final TextView label8;


    /**
     * Fifteen views are passed positionally, in the same interleaved order as the fields. A
     * subclass must keep that order, because several neighbouring parameters share a type and a
     * swap would still compile.
     */
    public IndicatorBinding2(Object bindingComponent, View root
            , CircleIndicatorView circleIndicator, HorizontalIndicatorView indicator1, TextView label1, HorizontalIndicatorView indicator2, TextView label2, HorizontalIndicatorView indicator3, TextView label3, TextView label4, HorizontalIndicatorView indicator4, TextView label5, HorizontalIndicatorView indicator5, TextView label6, TextView label7, HorizontalIndicatorView indicator6, TextView label8) {
        super(bindingComponent, root, 0);
        this.circleIndicator = circleIndicator;
        this.indicator1 = indicator1;
        this.label1 = label1;
        this.indicator2 = indicator2;
        this.label2 = label2;
        this.indicator3 = indicator3;
        this.label3 = label3;
        this.label4 = label4;
        this.indicator4 = indicator4;
        this.label5 = label5;
        this.indicator5 = indicator5;
        this.label6 = label6;
        this.label7 = label7;
        this.indicator6 = indicator6;
        this.label8 = label8;
    }

}
