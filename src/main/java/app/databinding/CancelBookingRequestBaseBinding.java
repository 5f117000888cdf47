/*
 * Base binding for the cancel-booking-request screen, holding the next button, two text views and
 * the toolbar. The hint layout and reason field are not stored; each is looked up by id every time
 * its getter runs.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.karta.R;

public abstract class CancelBookingRequestBaseBinding extends ViewDataBinding {
    public final Button nextBtn;
    public final TextView title;
    public final TextView titleDesc;
    public final Toolbar toolbar;

    public CancelBookingRequestBaseBinding(Object _bindingComponent, View _root, Button nextBtn, TextView title, TextView titleDesc, Toolbar toolbar) {
        // The 0 tells ViewDataBinding that no observable local fields are tracked.
        super(_bindingComponent, _root, 0);
        this.nextBtn = nextBtn;
        this.title = title;
        this.titleDesc = titleDesc;
        this.toolbar = toolbar;
    }
    public TextView getHelperText() { return title; }
    public TextView getErrorText() { return titleDesc; }
    /**
     * findViewById searches the root's hierarchy on every call and returns null when no descendant
     * has that id.
     */
    public TextInputLayout getHintView() { return getRoot().findViewById(R.id.hint_view); }
    public TextInputEditText getReason() { return getRoot().findViewById(R.id.reason); }
}
