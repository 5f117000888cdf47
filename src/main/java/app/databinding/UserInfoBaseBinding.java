/*
 * Holds the views of the apartment-details host layout: a material button, three text views and a
 * ViewUserInfo. Views come in through the constructor. The static inflate creates an instance from
 * that layout, and getDetailHost returns the button.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import io.galrerio.rentals.refactor.ui.view.ViewUserInfo;

public abstract class UserInfoBaseBinding extends ViewDataBinding {

    public static final int DEFAULT_STATE;

    @NonNull
    public final MaterialButton actionButton;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final TextView thirdText;

    @NonNull
    public final ViewUserInfo userInfoView;

    static {
        DEFAULT_STATE = 0;
    }

    public UserInfoBaseBinding(Object component, @NonNull View root, MaterialButton loadView, TextView first, TextView second, TextView third, ViewUserInfo userInfoView) {
        // The local field count is 0, so no observable fields are watched.
        super(component, root, 0);

        // The parameter named loadView is the material button; it is stored as actionButton.
        this.actionButton = loadView;

        this.firstText = first;
        this.secondText = second;
        this.thirdText = third;

        this.userInfoView = userInfoView;
    }

  public MaterialButton getDetailHost() { return actionButton; }

    /** Inflates adapter_apartment_details_host through the data-binding mapper. */
    public static UserInfoBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The generic result of DataBindingUtil.inflate is cast to this type at the call; a layout
        // whose binding is of another type fails with ClassCastException.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.karta.R.layout.adapter_apartment_details_host, root, attachToRoot);
    }
}
