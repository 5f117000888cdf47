package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of adapter_search_filter_guest_children: the views that SearchFilterGuestInflater builds it from and ChildAgeBinder2, ChildAgeClickBinder, ChildAgeSelectBinder and ChildAgesDelegate read.
 */
public final class ChildAgeBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final ImageView close;

  public final TextView value;

  public final ConstraintLayout emptyItem;

  public ChildAgeBinding(FrameLayout rootView, ImageView close, TextView value, ConstraintLayout emptyItem) {
    this.rootView = rootView;
    this.close = close;
    this.value = value;
    this.emptyItem = emptyItem;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /** The same view as value, under the name other readers use. */
  public TextView getAgeText() {
    return value;
  }

  /** The same view as close, under the name other readers use. */
  public ImageView getPositionButton() {
    return close;
  }

  /** The same view as value, under the name other readers use. */
  public TextView getChildAgeButton() {
    return value;
  }
}
