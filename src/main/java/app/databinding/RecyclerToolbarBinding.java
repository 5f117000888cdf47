package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import io.galrerio.rentals.refactor.ui.view.ButtonPreviewView;
import io.galrerio.rentals.refactor.ui.view.KeyboardDismissingRecyclerView;
import io.galrerio.rentals.refactor.ui.view.ToolbarViewNew;

/**
 * Abstract base class holding a footer button, a preview button, a recycler view and a toolbar. A
 * subclass passes these in with its binding component as obj.
 */
public abstract class RecyclerToolbarBinding extends ViewDataBinding {
    public final Button button;
    public final ButtonPreviewView previewButton;
    public final KeyboardDismissingRecyclerView recyclerView;
    public final ToolbarViewNew toolbar;

    public RecyclerToolbarBinding(Object obj, View view, Button footerButton, ButtonPreviewView previewButton, KeyboardDismissingRecyclerView hostInfoContent, ToolbarViewNew previewToolbar) {
        super(obj, view, 0);

        this.button = footerButton;
        this.previewButton = previewButton;
        this.recyclerView = hostInfoContent;
        this.toolbar = previewToolbar;
    }
}
