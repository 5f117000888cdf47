/*
 * Abstract data-binding base holding the seventeen views of a screen with a ToolbarViewNew app bar
 * and several buttons, icons, texts and a container. Each view is set once in the constructor, and
 * the base observes 0 fields. Named getters give role-based access to the app bar, a done button
 * and three buttons returned as MaterialButton.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import io.galrerio.rentals.refactor.ui.view.ToolbarViewNew;
import com.google.android.material.button.MaterialButton;

public abstract class ToolbarBinding2 extends ViewDataBinding {

    @NonNull
    public final Button button;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final Button leftButton;
    @NonNull
    public final Button rightButton;
    @NonNull
    public final ImageView leftIcon;
    @NonNull
    public final TextView leftTitle;
    @NonNull
    public final TextView leftSubtitle;
    @NonNull
    public final Button bottomButton;
    @NonNull
    public final ImageView bottomIcon;
    @NonNull
    public final TextView bottomTitle;
    @NonNull
    public final TextView bottomSubtitle;
    @NonNull
    public final LinearLayout bottomContainer;
    @NonNull
    public final ImageView bottomImage;
    @NonNull
    public final TextView bottomText;
    @NonNull
    public final ToolbarViewNew toolbar;


    /**
     * Parameters are positional and many share a type, so a subclass that passes two Buttons or
     * two TextViews in the wrong order still compiles but wires the wrong view.
     */
    public ToolbarBinding2(Object bindingComponent, View root
            , Button button, ImageView imageView, TextView subtitleView, TextView titleView, Button leftButton, Button rightButton, ImageView leftIcon, TextView leftTitle, TextView leftSubtitle, Button bottomButton, ImageView bottomIcon, TextView bottomTitle, TextView bottomSubtitle, LinearLayout bottomContainer, ImageView bottomImage, TextView bottomText, ToolbarViewNew toolbar) {
        super(bindingComponent, root, 0);
        this.button = button;
        this.imageView = imageView;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.leftIcon = leftIcon;
        this.leftTitle = leftTitle;
        this.leftSubtitle = leftSubtitle;
        this.bottomButton = bottomButton;
        this.bottomIcon = bottomIcon;
        this.bottomTitle = bottomTitle;
        this.bottomSubtitle = bottomSubtitle;
        this.bottomContainer = bottomContainer;
        this.bottomImage = bottomImage;
        this.bottomText = bottomText;
        this.toolbar = toolbar;
    }

    public ToolbarViewNew getAppBar() { return toolbar; }
    /**
     * These getters cast the stored Button to MaterialButton, so the layout must hold
     * MaterialButtons in those places or the call throws ClassCastException.
     */
    public MaterialButton getButtonFacebook() { return (MaterialButton) button; }
    /**
     * getButtonIdentity and getVerifyButton below return the same leftButton view.
     */
    public MaterialButton getButtonIdentity() { return (MaterialButton) leftButton; }
    public MaterialButton getButtonPhone() { return (MaterialButton) bottomButton; }
    /**
     * Needs no cast, because rightButton is returned as a plain Button.
     */
    public Button getButtonDone() { return rightButton; }
    /** The identity button under the name ClickActionListener's kind 24 clicks it by. */
    public MaterialButton getVerifyButton() { return (MaterialButton) leftButton; }
}
