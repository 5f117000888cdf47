/*
 * Inflates the dropdown string host layout and binds its caption TextView, using the root
 * FrameLayout as both the root and the container.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.karta.R;

public final class DropdownStringBinding2 implements ViewBinding{

    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    public final TextView captionText;

    @NonNull
    public final FrameLayout containerLayout;

    @NonNull
    public static DropdownStringBinding2 inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent) {
        // attachToParent is false, so parent only supplies layout parameters and the caller adds
        // root itself.
        View root = inflater.inflate(R.layout.view_dropdown_string_host, parent, false);
        int id;

        id = R.id.caption;
        TextView captionText = (TextView) ViewBindings.findChildViewById(root, id);
        // A layout without the caption id fails here at once, with the resource name in the
        // message, instead of leaving a null field.
        if (captionText == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + root.getResources().getResourceName(id));
        }
        // The root is passed twice, so rootLayout and containerLayout are the same FrameLayout.
        return new DropdownStringBinding2((FrameLayout) root, (FrameLayout) root, captionText);
    }

    public DropdownStringBinding2(
            @NonNull FrameLayout rootLayout,
            @NonNull FrameLayout containerLayout,
            @NonNull TextView captionText) {
        this.rootLayout = rootLayout;
        this.captionText = captionText;
        this.containerLayout = containerLayout;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
