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

  /** not_cancel under the name TripCancelPreviewBinder3 reads: it leaves the cancellation (keeps the booking). */
  public final MaterialButton cancelButton;

  /** cancel under the name TripCancelPreviewBinder3 reads: it confirms the cancellation. */
  public final MaterialButton confirmButton;

  public final MaterialButton notCancelButton;

  public CancelPreviewBinding(ConstraintLayout rootView, MaterialButton cancel, MaterialButton notCancelButton) {
    this.rootView = rootView;
    this.cancelButton = notCancelButton;
    this.confirmButton = cancel;
    this.notCancelButton = notCancelButton;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
