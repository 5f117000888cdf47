/*
 * Abstract data-binding base keeping a next button, a preview button view and a toolbar for
 * subclasses to supply from their layouts.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import io.galrerio.rentals.refactor.ui.view.ButtonPreviewView;
import io.galrerio.rentals.refactor.ui.view.ToolbarViewNew;

public abstract class PreviewBaseBinding extends ViewDataBinding {

    public final Button nextButton;
    public final ButtonPreviewView previewView;
    public final ToolbarViewNew toolbarView;

    public PreviewBaseBinding(
            Object _bindingComponent,
            View _root,
            Button next,
            ButtonPreviewView preview,
            ToolbarViewNew toolbarView
    ) {
        // The 0 tells ViewDataBinding that no observable local fields are tracked.
        super(_bindingComponent, _root, 0);
        this.nextButton = next;
        this.previewView = preview;
        this.toolbarView = toolbarView;
    }

}
