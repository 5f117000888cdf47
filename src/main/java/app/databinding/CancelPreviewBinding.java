package app.databinding;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;

/**
 * View binding of adapter_trip_cancel_preview_button_action: the views that CancelPreviewInflater
 * reads.
 */
public final class CancelPreviewBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final MaterialButton cancelButton;

  public final MaterialButton notCancelButton;

  public CancelPreviewBinding(ConstraintLayout rootView, MaterialButton cancelButton, MaterialButton notCancelButton) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.notCancelButton = notCancelButton;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
