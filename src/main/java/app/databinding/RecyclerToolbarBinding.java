/*
 * Abstract data-binding base for a screen with a next Button, a preview button, a recycler view
 * and a toolbar. inflate delegates to DataBindingUtil, which creates the binding that belongs to
 * the layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.galrerio.rentals.refactor.ui.view.ButtonPreviewView;
import io.galrerio.rentals.refactor.ui.view.KeyboardDismissingRecyclerView;
import io.galrerio.rentals.refactor.ui.view.ToolbarViewNew;

import com.karta.R;

public abstract class RecyclerToolbarBinding extends ViewDataBinding {
    public final Button next;
    public final ButtonPreviewView previewButton;
    public final KeyboardDismissingRecyclerView recyclerView;
    public final ToolbarViewNew toolbar;

    public RecyclerToolbarBinding(Object obj, View view, Button footerButton, ButtonPreviewView previewButton, KeyboardDismissingRecyclerView hostInfoContent, ToolbarViewNew previewToolbar) {
        super(obj, view, 0);

        this.next = footerButton;
        this.previewButton = previewButton;
        this.recyclerView = hostInfoContent;
        this.toolbar = previewToolbar;
    }

    /**
     * When attachToRoot is true, the inflated view is added to root. The result must be a
     * RecyclerToolbarBinding, or the return throws ClassCastException.
     */
    public static RecyclerToolbarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_host_booking_preferences, root, attachToRoot);
    }
}
