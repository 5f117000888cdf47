/*
 * Base for a binding that shows one attach option as a material button with a text label. The
 * concrete binding supplies both views and implements setAttachType to bind an AttachTypeItem to
 * them.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import io.galrerio.rentals.refactor.data.inbox.AttachTypeItem;

public abstract class AttachTypeBaseBinding extends ViewDataBinding {

    /**
     * Holds the item last given to the binding; nothing in this class writes it.
     */
    public AttachTypeItem attachType;

    @NonNull
    public final MaterialButton attachButton;

    @NonNull
    public final TextView attachLabel;

    public AttachTypeBaseBinding(Object component, @NonNull View root, MaterialButton button, TextView text) {
        // Watches no observable fields, so the local field count is 0.
        super(component, root, 0);

        this.attachButton = button;
        this.attachLabel = text;
    }

    public abstract void setAttachType(AttachTypeItem item);
}
