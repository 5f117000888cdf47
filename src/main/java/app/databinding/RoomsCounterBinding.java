/*
 * Base data binding for forms built from a title, three inner views and a root ConstraintLayout,
 * filled by one of three constructors. The counter constructor takes three CounterViewNew views,
 * and another takes a ViewUserInfo with a text field and its layout. The first constructor also
 * sets footerView, and the other two leave it null. Each passes 0 up, so the runtime watches no
 * observable fields.
 */
package app.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import io.galrerio.rentals.refactor.ui.view.CounterViewNew;
import io.galrerio.rentals.refactor.ui.view.ViewUserInfo;

public abstract class RoomsCounterBinding extends ViewDataBinding {

    public final TextView titleText;

    /**
     * container holds either a CounterViewNew or a ViewUserInfo, both taken as a ViewGroup.
     */
    public final ViewGroup container;

    public final View divider;

    public final LinearLayout layout;

    public final ConstraintLayout rootLayout;

    /**
     * Not final: only the first constructor sets it, and FilterRoomsBedsBinding reads it in
     * executeBindings.
     */
    public View footerView;

    public RoomsCounterBinding( Object bindingComponent, View root, TextView titleText,
                                   CounterViewNew container, TextInputEditText divider, TextInputLayout layout,
                                   ConstraintLayout rootLayout, View footerView) {
        super(bindingComponent, root, 0);

        this.titleText = titleText;
        this.container = container;
        this.divider = divider;
        this.layout = layout;
        this.rootLayout = rootLayout;
        this.footerView = footerView;
    }

    public RoomsCounterBinding(Object o, View view, ConstraintLayout constraintLayout, TextView titleText, CounterViewNew counterBathroom, CounterViewNew counterBedroom, CounterViewNew counterBed) {
        super(o, view, 0);
        this.rootLayout=constraintLayout;
        this.titleText=titleText;
        // The bathroom, bedroom and bed counters land in container, divider and layout, in that
        // order.
        this.container=counterBathroom;
        this.divider=counterBedroom;
        this.layout=counterBed;
    }

    public RoomsCounterBinding(Object o, View view, ConstraintLayout constraintLayout, TextView titleText, ViewUserInfo counterBathroom, TextInputEditText counterBedroom, TextInputLayout counterBed) {
        super(o, view, 0);
        this.rootLayout=constraintLayout;
        this.titleText=titleText;
        this.container=counterBathroom;
        this.divider=counterBedroom;
        this.layout=counterBed;
    }
}
