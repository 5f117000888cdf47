/*
 * Passes 0 observed fields to ViewDataBinding, so it only holds the nine chat row views. The
 * constructor's parameter names differ from the fields they fill: the three ImageViews go in order
 * to chatLogo, chatOnlineFalse and chatOnlineTrue, and the five TextViews to chatStatus,
 * lastMessage, userName, updatedAt and unreadMessages.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract base of the chat row binding (adapter_chat_item), with each field set once in the constructor.
 */
public abstract class HeaderBinding extends ViewDataBinding {

    @NonNull
    public final ImageView chatLogo;
    @NonNull
    public final ImageView chatOnlineFalse;
    @NonNull
    public final ImageView chatOnlineTrue;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final TextView chatStatus;
    @NonNull
    public final TextView lastMessage;
    @NonNull
    public final TextView userName;
    @NonNull
    public final TextView updatedAt;
    @NonNull
    public final TextView unreadMessages;


    /**
     * Arguments are positional, so a subclass must pass them in this exact order; swapping two
     * TextViews still compiles but binds the wrong view.
     */
    public HeaderBinding(Object bindingComponent, View root
            , ImageView firstIcon, ImageView secondIcon, ImageView thirdIcon, ConstraintLayout container, TextView title, TextView subtitle, TextView description, TextView action, TextView footer) {
        super(bindingComponent, root, 0);
        this.chatLogo = firstIcon;
        this.chatOnlineFalse = secondIcon;
        this.chatOnlineTrue = thirdIcon;
        this.container = container;
        this.chatStatus = title;
        this.lastMessage = subtitle;
        this.userName = description;
        this.updatedAt = action;
        this.unreadMessages = footer;
    }

}
