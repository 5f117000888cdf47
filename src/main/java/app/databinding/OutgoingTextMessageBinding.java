/*
 * Binds a chat message row. inflate builds the layout without attaching it to the parent, then
 * looks up the message view and the user logo. It wraps them with the root in a new instance and
 * fails at once when either child is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.karta.R;

import io.galrerio.rentals.refactor.ui.view.inbox.TextMessageView;

public final class OutgoingTextMessageBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextMessageView outgoingMessage;
    public final ImageView outgoingUserLogo;

    public OutgoingTextMessageBinding(final ConstraintLayout root, final TextMessageView receiverTextMessage, final ImageView receiverUserLogo) {
        this.root = root;
        this.outgoingMessage = receiverTextMessage;
        this.outgoingUserLogo = receiverUserLogo;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    public static OutgoingTextMessageBinding inflate(final LayoutInflater inflater, final ViewGroup root) {
        final View view = inflater.inflate(R.layout.adapter_chat_outgoing_text_message, root, false);

        // viewId always holds the id currently being looked up, so the exception names the first
        // missing view. If the message view exists but the logo does not, the exception names
        // outgoing_user_logo.
        int viewId = R.id.outgoing_message;
        final TextMessageView receiverTextMessage = (TextMessageView) ViewBindings.findChildViewById(view, R.id.outgoing_message);
        if(receiverTextMessage != null) {
            viewId = R.id.outgoing_user_logo;
            final ImageView receiverUserLogo = (ImageView) ViewBindings.findChildViewById(view, R.id.outgoing_user_logo);
            if(receiverUserLogo != null) {
                return new OutgoingTextMessageBinding((ConstraintLayout) view, receiverTextMessage, receiverUserLogo);
            }
        }
        final String missingId = view.getResources().getResourceName(viewId);
        // A missing view surfaces as a NullPointerException carrying the id's resource name, never
        // as a null return.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
  public TextMessageView getOutgoingMessageView() { return outgoingMessage; }
}
