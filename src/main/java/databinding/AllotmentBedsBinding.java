package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of allotment_beds: the views that AllotmentBedBinding reads.
 */
public final class AllotmentBedsBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView icon;

  public final TextView name;

  public final View counter;

  public AllotmentBedsBinding(ConstraintLayout rootView, ImageView icon, TextView name, View counter) {
    this.rootView = rootView;
    this.icon = icon;
    this.name = name;
    this.counter = counter;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
