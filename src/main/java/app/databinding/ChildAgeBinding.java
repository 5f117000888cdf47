package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of its layout: the views that ChildAgeBinder2, ChildAgeClickBinder,
 * ChildAgeSelectBinder, ChildAgesDelegate, SearchFilterGuestInflater read.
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
}
