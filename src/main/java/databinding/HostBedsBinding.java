package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import io.galrerio.rentals.refactor.ui.view.CounterViewNew;

/**
 * View binding of adapter_host_beds: the views that HostBedsBindingFactory reads.
 */
public final class HostBedsBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final CounterViewNew bedCounter;

  public final ImageView bedIcon;

  public final TextView bedName;

  public HostBedsBinding(ConstraintLayout rootView, CounterViewNew bedCounter, ImageView bedIcon, TextView bedName) {
    this.rootView = rootView;
    this.bedCounter = bedCounter;
    this.bedIcon = bedIcon;
    this.bedName = bedName;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
