/*
 * Holds a LinearLayout root with a FrameLayout and a Button, plus an int variant that is not a
 * view. The constructor stores all four as given and getRoot returns the LinearLayout.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of fragment_host_become_interrupt: the views that HostCreateInterruptFragment
 * reads.
 */
public final class ButtonBarBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final FrameLayout frame;

  public final Button button;

  /**
   * Fixed at construction and never read by this class.
   */
  public final int variant;

  public ButtonBarBinding(LinearLayout rootView, FrameLayout frame, Button button, int variant) {
    this.rootView = rootView;
    this.frame = frame;
    this.button = button;
    this.variant = variant;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
