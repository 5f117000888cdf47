/*
 * View binding that pairs a FrameLayout root with one message TextView. It only stores the two
 * views passed to its constructor and makes no lookups, and getRoot returns the frame.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public final class FrameBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final FrameLayout rootFrame;

    @androidx.annotation.NonNull
    public final TextView messageText;

    public FrameBinding(@androidx.annotation.NonNull FrameLayout rootFrame,
            @androidx.annotation.NonNull TextView messageText) {
        this.rootFrame = rootFrame;
        this.messageText = messageText;
    }

    @Override
    @androidx.annotation.NonNull
    public View getRoot() {
        return rootFrame;
    }

}
