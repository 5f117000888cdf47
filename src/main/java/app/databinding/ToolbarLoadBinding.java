/*
 * Abstract data-binding base exposing an image, a load view, a Button and a Toolbar. Two getters
 * return the button and the load view, and inflate builds fragment_properties_menu through
 * DataBindingUtil.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import io.galrerio.rentals.refactor.ui.view.LoadView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.karta.R;

public abstract class ToolbarLoadBinding extends ViewDataBinding {
    public static final int DEFAULT_ID = 0;

    public final ImageView image;
    public final LoadView loadView;
    public final Button button;
    public final Toolbar toolbar;

    public ToolbarLoadBinding(Object obj, View view, ImageView imageView, LoadView headerLoadView, Button footerButton, Toolbar previewToolbar) {
        // The 0 tells ViewDataBinding there are no observable local fields to track.
        super(obj, view, 0);

        this.image = imageView;
        this.loadView = headerLoadView;
        this.button = footerButton;
        this.toolbar = previewToolbar;
    }
    public Button getPublish() { return button; }
    public LoadView getPropertyMenuLoadView() { return loadView; }
    /**
     * The returned binding must be a ToolbarLoadBinding, or the return throws ClassCastException.
     * When attachToRoot is true, the view is added to root.
     */
    public static ToolbarLoadBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) { return DataBindingUtil.inflate(inflater, R.layout.fragment_properties_menu, root, attachToRoot); }
}
