/*
 * Holds the views of a photo upload screen as public final fields, plus getters that give the next
 * button and the photo under further names.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import io.galrerio.rentals.refactor.ui.view.OutlinedButton;
import io.galrerio.rentals.refactor.ui.view.ToolbarViewNew;

public abstract class PhotoUploadBindingBase extends ViewDataBinding {

    public final Button nextButton;
    public final ImageView photo;
    public final ProgressBar progress;
    /**
     * A ToolbarViewNew, not a framework Toolbar.
     */
    public final ToolbarViewNew toolbar;
    public final OutlinedButton uploadButton;

    public PhotoUploadBindingBase(Object obj, View view, Button button,
                                  ImageView imageView, ProgressBar progressBar, ToolbarViewNew toolbarViewNew,
                                  OutlinedButton outlinedButton) {
        // Passes 0 observed fields to ViewDataBinding.
        super(obj, view, 0);
        this.nextButton = button;
        this.photo = imageView;
        this.progress = progressBar;
        this.toolbar = toolbarViewNew;
        this.uploadButton = outlinedButton;
    }
    /**
     * getNext and getButton both return the same next button, so callers can use either name.
     */
    public Button getNext() { return nextButton; }
    public Button getButton() { return nextButton; }
    /** The photo under the name ClickDispatcher5 (kind 23) reads. */
    public ImageView getPhotoView() { return photo; }
}
