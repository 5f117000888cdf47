package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of search_register_header: the views that SearchRegisterHeaderDelegate reads.
 */
public final class SearchRegisterHeaderBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Button registerButton;

  public final TextView headerText;

  public SearchRegisterHeaderBinding(ConstraintLayout rootView, Button registerButton, TextView headerText) {
    this.rootView = rootView;
    this.registerButton = registerButton;
    this.headerText = headerText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
