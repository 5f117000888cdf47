/*
 * Holds a step of the host trip-cancel preview: a title and a message text under a root layout.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of adapter_trip_cancel_preview_host_step1: the views that TripCancelPreviewBinder2,
 * TripCancelPreviewBinder3, TripCancelPreviewBinder4, TripCancelPreviewBinder5,
 * TripCancelPreviewStep1BindingFactory read.
 */
public final class TripCancelPreviewBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView messageView;

  public final TextView titleView;

  /**
   * messageView comes before titleView. Both are TextView, so reversing them compiles but puts the
   * title text in the message slot.
   */
  public TripCancelPreviewBinding(ConstraintLayout rootView, TextView messageView, TextView titleView) {
    this.rootView = rootView;
    this.messageView = messageView;
    this.titleView = titleView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
