package databinding;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of adapter_trip_cancel_preview_host_step2: the views that
 * TripCancelPreviewStep2ViewBinder reads.
 */
public final class TripCancelPreviewStep2Binding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView message;

  public final TextView title;

  public final TextView value;

  public TripCancelPreviewStep2Binding(ConstraintLayout rootView, TextView message, TextView title, TextView value) {
    this.rootView = rootView;
    this.message = message;
    this.title = title;
    this.value = value;
  }

  // The row's views under the names TripCancelPreviewBinder5 reads: the value is the price.
  public TextView getTitleText() { return title; }
  public TextView getPriceText() { return value; }
  public TextView getMessageText() { return message; }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
