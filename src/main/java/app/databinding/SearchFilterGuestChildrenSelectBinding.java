/*
 * Inflates the guest-children selection row and checks that its value text view exists before
 * returning a binding. The three-argument inflate reuses the two-argument one and can also attach
 * the row to its parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.karta.R;

public final class SearchFilterGuestChildrenSelectBinding implements ViewBinding {

    // views
    public final ConstraintLayout rootView;
    public final TextView valueView;

    /**
     * Arguments come in the order value view, then root, the reverse of the field declarations.
     */
    public SearchFilterGuestChildrenSelectBinding(TextView valueView, ConstraintLayout rootView) {
        this.rootView = rootView;
        this.valueView = valueView;
    }

    public static SearchFilterGuestChildrenSelectBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Inflating with attach false makes the returned view the layout's own root, which the
        // next line casts to ConstraintLayout.
        View view = inflater.inflate(R.layout.adapter_search_filter_guest_children_select, parent, false);
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        TextView valueView = (TextView) ViewBindings.findChildViewById(view, R.id.value);
        // A missing value view fails at once with a NullPointerException naming the resource,
        // rather than leaving a null field.
        if (valueView == null) {
            String missingId = view.getResources().getResourceName(R.id.value);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new SearchFilterGuestChildrenSelectBinding(valueView, constraintLayout);
    }

    /** The usual three-argument form: attachToParent adds the row to parent as well. */
    public static SearchFilterGuestChildrenSelectBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        SearchFilterGuestChildrenSelectBinding binding = inflate(inflater, parent);
        // parent must be non-null when attachToParent is true, since addView is called on it.
        if (attachToParent) parent.addView(binding.getRoot());
        return binding;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
