/*
 * Inflates the list menu item layout and binds its text view, with the ConstraintLayout root
 * returned by getRoot.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.karta.R;

public final class ListMenuItemBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView textView;

    @NonNull
    public static ListMenuItemBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent) {
        // With attachToParent false, the parent only gives layout parameters, and the caller
        // attaches the row.
        View root = inflater.inflate(R.layout.adapter_list_menu, parent, false);
        int id;
        id = R.id.adapter_list_menu_text;
        TextView textView = (TextView) ViewBindings.findChildViewById(root, id);
        // A layout that lacks adapter_list_menu_text throws here, with the id's resource name in
        // the message.
        if (textView == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(root.getResources().getResourceName(id)));
        }
        // The root is cast to ConstraintLayout, so the layout's top element must be one.
        return new ListMenuItemBinding((ConstraintLayout) root, textView);
    }

    public ListMenuItemBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull TextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }
}
