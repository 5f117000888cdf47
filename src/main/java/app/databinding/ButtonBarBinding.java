/*
 * Holds a root ConstraintLayout and a single Button, and returns the root through getRoot to meet
 * the ViewBinding contract.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ButtonBarBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final Button button;

    public ButtonBarBinding(final ConstraintLayout root, final Button button) {
        this.root = root;
        this.button = button;
    }

    @Override
    public final View getRoot() {
        return root;
    }
  /**
   * Returns the same Button as the public button field.
   */
  public Button getKeepSearching() { return button; }
}
