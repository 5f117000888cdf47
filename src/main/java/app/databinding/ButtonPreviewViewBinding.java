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

  public final ProgressBar previewConstraint;

  public final TextView previewText;

  public final ConstraintLayout previewConstraint2;

  public ButtonPreviewViewBinding(ProgressBar previewConstraint, TextView previewText, ConstraintLayout rootView, ConstraintLayout previewConstraint2) {
    this.previewConstraint = previewConstraint;
    this.previewText = previewText;
    this.rootView = rootView;
    this.previewConstraint2 = previewConstraint2;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
