/*
 * Wraps a ConstraintLayout root and one Button, both supplied by the caller. getRoot returns the
 * layout, and getAdapterProfileSessionsLogoutAll returns the same Button reference as the
 * actionButton field.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Binding-класс, содержащий только корневой лейаут с кнопкой в нем и ничего больше.
 */
public final class ButtonRootBinding implements androidx.viewbinding.ViewBinding {
  public final ConstraintLayout rootLayout;

  public final Button actionButton;

  public ButtonRootBinding(ConstraintLayout rootLayout, Button button) {
    this.rootLayout = rootLayout;
    this.actionButton = button;
  }

  @Override
  public final View getRoot() {
    return rootLayout;
  }
  public Button getAdapterProfileSessionsLogoutAll() { return actionButton; }
}
