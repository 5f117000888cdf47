/*
 * Exposes a button and a recycler view from a data-bound layout, with a static inflate helper that
 * builds the matching binding for a given parent.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ButtonRecyclerBindingBase extends ViewDataBinding {

    public static final int DEFAULT_STATE = 0;

    public final Button button;
    public final RecyclerView recyclerView;

    public ButtonRecyclerBindingBase(Object obj, View view, Button button2, RecyclerView recyclerView3) {
        super(obj, view, 0);
        this.button = button2;
        this.recyclerView = recyclerView3;
    }

    /** Inflates adapter_apartment_details_photo through the data-binding mapper (EditPhotoBinding). */
    public static ButtonRecyclerBindingBase inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The generic result is typed by assignment to ButtonRecyclerBindingBase. With
        // attachToRoot false, the view only takes layout parameters from root and is not added to
        // it.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.karta.R.layout.adapter_apartment_details_photo, root, attachToRoot);
    }
    /** The edit_photo_section button under the name ApartmentGalleryBinder gives it. */
    public Button getEditPhotoSection() { return button; }
}
