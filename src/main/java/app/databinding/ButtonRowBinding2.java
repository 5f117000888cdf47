package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Keeps the root layout and a single button; getRoot returns the layout.
 */
public final class ButtonRowBinding2 implements androidx.viewbinding.ViewBinding {
  public final ConstraintLayout rootView;

  public final Button button;

  public ButtonRowBinding2(ConstraintLayout rootView, Button button,
      TextView textView) {
    this.rootView = rootView;
    this.button = button;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
