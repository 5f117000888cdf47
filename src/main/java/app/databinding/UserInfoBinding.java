/*
 * Abstract data-binding base holding three texts, a user-info view, a Button, tabs, a toolbar and
 * a text input. It also holds a ContactHostSwitchViewModel that subclasses set through
 * setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;

import app.booking.ContactHostSwitchViewModel;
import io.galrerio.rentals.refactor.ui.view.ViewUserInfo;

public abstract class UserInfoBinding extends ViewDataBinding {
    public final TextView title;
    public final TextView subtitle;
    public final TextView caption;
    public final ViewUserInfo userInfo;
    public final Button button;
    public final TabLayout tabs;
    public final Toolbar toolbar;
    public final TextInputEditText inputText;

    /**
     * Unlike the views, this field is not final. Nothing here assigns it, so it stays null until a
     * subclass does.
     */
    public ContactHostSwitchViewModel viewModel;

    public UserInfoBinding(Object obj, View view, TextView title, TextView subtitle, TextView caption, ViewUserInfo userInfo, Button button, TabLayout tabs, Toolbar toolbar, TextInputEditText inputText) {
        // 2 is the number of observable local fields that ViewDataBinding tracks for this binding.
        super(obj, view, 2);
        this.title = title;
        this.subtitle = subtitle;
        this.caption = caption;
        this.userInfo = userInfo;
        this.button = button;
        this.tabs = tabs;
        this.toolbar = toolbar;
        this.inputText = inputText;

    }

    public abstract void setViewModel(ContactHostSwitchViewModel hostInfoViewModel);
}
