/*
 * Holds an action button, a title text and an AppCompat Toolbar as public final fields set once by
 * the constructor, and passes 0 observed fields to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarButtonBindingBase extends ViewDataBinding {

    public final Button actionBt;
    public final TextView titleText;
    public final Toolbar toolbar;

    public ToolbarButtonBindingBase(Object obj, View view, Button button, TextView textView, Toolbar toolbar2) {
        super(obj, view, 0);
        this.actionBt = button;
        this.titleText = textView;
        this.toolbar = toolbar2;
    }
}
