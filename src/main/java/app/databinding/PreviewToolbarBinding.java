/*
 * Base binding that holds a load view, an action button, a ButtonPreviewView and a ToolbarViewNew,
 * and exposes them under several screen-specific getter names as well. Subclasses supply the
 * views, and the 0 passed up means the runtime watches no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import io.galrerio.rentals.refactor.ui.view.ButtonPreviewView;
import io.galrerio.rentals.refactor.ui.view.LoadView;
import io.galrerio.rentals.refactor.ui.view.ToolbarViewNew;

public abstract class PreviewToolbarBinding extends ViewDataBinding {

    @NonNull
    public final LoadView loadView;

    @NonNull
    public final Button actionButton;

    @NonNull
    public final ButtonPreviewView previewView;

    @NonNull
    public final ToolbarViewNew toolbar;

    public PreviewToolbarBinding(Object _bindingComponent, View _root,
                                    LoadView loadView, Button actionButton, ButtonPreviewView previewView,
                                    ToolbarViewNew toolbar) {
        super(_bindingComponent, _root, 0);

        this.loadView = loadView;
        this.actionButton = actionButton;
        this.previewView = previewView;
        this.toolbar = toolbar;
    }


    /**
     * Several getters alias one field: getNext and getBtnUpdateRules both return actionButton, and
     * getSecondaryButton and getCheckinContainer both return previewView.
     */
    public LoadView getHouseRulesRecyclerView() { return loadView; }
    public Button getNext() { return actionButton; }
    public ButtonPreviewView getSecondaryButton() { return previewView; }
    public Button getBtnUpdateRules() { return actionButton; }
    public ButtonPreviewView getCheckinContainer() { return previewView; }
}
