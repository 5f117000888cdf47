/*
 * Holds a preview button's progress bar, text and constraint layout beside the root
 * ConstraintLayout, storing each in a final field.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of view_button_preview: the views that ButtonPreviewView reads.
 */
public final class ButtonPreviewViewBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ProgressBar previewProgress;

  public final TextView previewText;

  public final ConstraintLayout previewConstraint;

  /**
   * Unlike the other bindings here, the root comes third in the argument list, so callers must
   * pass it after the progress bar and text.
   */
  public ButtonPreviewViewBinding(ProgressBar previewProgress, TextView previewText, ConstraintLayout rootView, ConstraintLayout previewConstraint) {
    this.previewProgress = previewProgress;
    this.previewText = previewText;
    this.rootView = rootView;
    this.previewConstraint = previewConstraint;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
