/*
 * Pairs an input text with its label under a ConstraintLayout root, stored as the constructor
 * receives them.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of edit_text: the views that  read.
 */
public final class EditTextBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Declared as a TextView, so EditText-only methods need a cast even if the view is an EditText.
   */
  public final TextView input;

  public final TextView label;

  public EditTextBinding(ConstraintLayout rootView, TextView input, TextView label) {
    this.rootView = rootView;
    this.input = input;
    this.label = label;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
