/*
 * View binding holding a ConstraintLayout root and a TextInputEditText for typing a message.
 * getRoot returns the layout, and getAdditionalRuleEdit returns the same text field as the public
 * messageInput, so both names reach one view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;

public final class MessageInputBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextInputEditText messageInput;

    public MessageInputBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull TextInputEditText messageInput) {
        this.rootLayout = rootLayout;
        this.messageInput = messageInput;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
    public TextInputEditText getAdditionalRuleEdit() { return messageInput; }
}
