/*
 * Base data binding for a photo upload screen with a title, a subtitle, a toolbar, front and back
 * UploadPhotoView views and a progress bar, plus a VerifyUploadViewModel variable.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.verify.VerifyUploadViewModel;

import io.galrerio.rentals.refactor.ui.view.ToolbarViewNew;
import io.galrerio.rentals.refactor.ui.view.profile.UploadPhotoView;

public abstract class UploadPhotoBinding extends ViewDataBinding {
    /**
     * Set through setViewModel, which subclasses implement; the field itself is public and not
     * final.
     */
    public VerifyUploadViewModel viewModel;
    public final TextView titleText;

    public final TextView subtitleText;

    public final ToolbarViewNew toolbar;

    public final UploadPhotoView frontPhotoView;

    public final UploadPhotoView backPhotoView;

    public final ProgressBar progressBar;

    public UploadPhotoBinding(Object bindingComponent, View root, TextView titleText, TextView subtitleText,
                                 ToolbarViewNew toolbar, UploadPhotoView frontPhotoView, UploadPhotoView backPhotoView,
                                 ProgressBar progressBar) {

        // The 1 tells the runtime that this binding has one local observable field slot.
        super(bindingComponent, root, 1);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.toolbar = toolbar;
        this.frontPhotoView = frontPhotoView;
        this.backPhotoView = backPhotoView;
        this.progressBar = progressBar;
    }

    public abstract void setViewModel(VerifyUploadViewModel viewModel);
    public ToolbarViewNew getToolbarBinding() { return toolbar; }
}
