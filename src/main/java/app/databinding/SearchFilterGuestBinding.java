/*
 * View binding for the guest search-filter layout. inflate inflates it without attaching it to the
 * parent, then looks up ten required children in a fixed order. The choose and close buttons,
 * destination text and RecyclerView are kept, while the other six views are only checked for
 * presence. If any lookup returns null the method throws; otherwise it builds the binding, whose
 * getRoot returns the root ConstraintLayout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.karta.R;

public final class SearchFilterGuestBinding implements androidx.viewbinding.ViewBinding {

    public final Button chooseButton;

    public final ImageView closeButton;

    public final TextView destinationText;

    public final RecyclerView list;

    public final ConstraintLayout root;

    public static SearchFilterGuestBinding inflate(LayoutInflater inflater
            , ViewGroup parent) {
        // attachToRoot is false, so parent only supplies layout parameters and the new view is not
        // added to it.
        View root = inflater.inflate(R.layout.fragment_search_filter_guest, parent, false);
        // id always holds the id about to be checked, so after a failed lookup it names the first
        // missing view.
        int id = R.id.choose;
        Button chooseButton = (Button) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.choose);
        if (chooseButton != null) {
            id = R.id.close;
            ImageView closeButton = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.close);
            if (closeButton != null) {
                id = R.id.constraint_list;
                // constraint_list, fon1, gradient1, gradient2, select and toolbar must exist but
                // are not stored in fields.
                if ((ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.constraint_list) != null) {
                    id = R.id.destination_text;
                    TextView destinationText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.destination_text);
                    if (destinationText != null) {
                        id = R.id.fon1;
                        if (androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.fon1) != null) {
                            id = R.id.gradient1;
                            if (androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.gradient1) != null) {
                                id = R.id.gradient2;
                                if (androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.gradient2) != null) {
                                    id = R.id.list;
                                    RecyclerView list = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.list);
                                    if (list != null) {
                                        id = R.id.select;
                                        if (androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.select) != null) {
                                            id = R.id.toolbar;
                                            if ((ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.toolbar) != null) {
                                                // The inflated root must be a ConstraintLayout;
                                                // otherwise the cast throws ClassCastException.
                                                return new SearchFilterGuestBinding((ConstraintLayout) root,
                                                        chooseButton, closeButton, destinationText, list);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if choose and close exist but constraint_list is absent, id is still
        // R.id.constraint_list, and its resource name ends the message.
        String missingResourceId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceId));
    }

    /**
     * Stores the views as given, with no lookups or null checks; only inflate verifies them.
     */
    public SearchFilterGuestBinding(ConstraintLayout root, Button chooseButton, ImageView closeButton, TextView destinationText, RecyclerView list) {
        this.root = root;
        this.chooseButton = chooseButton;
        this.closeButton = closeButton;
        this.destinationText = destinationText;
        this.list = list;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
