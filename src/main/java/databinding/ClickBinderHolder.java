package databinding;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of click_binder_holder: the views that  read.
 */
public final class ClickBinderHolder implements ViewBinding {
  private final ConstraintLayout rootView;

  public ClickBinderHolder(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
