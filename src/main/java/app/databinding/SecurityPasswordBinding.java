/*
 * Holds the password-change form's inputs (old, new and confirm) and the TextInputLayout wrappers
 * of the old and confirm inputs. The constructor only stores each reference. Watchers read text
 * from the edit fields, and the layouts are the wrappers they can reach. The new-password input
 * has no wrapper field here, so a reader cannot reach a layout for it through this binding.
 */
package app.databinding;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * View binding of adapter_profile_sessions_header: the views that PasswordChangeWatcher,
 * ProfileSecurityBinder, ProfileSessionsHeaderBindingFactory, SecurityPasswordWatcher read.
 */
public final class SecurityPasswordBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextInputEditText profileSecurityPassConfirm;

  public final TextInputLayout profileSecurityPassConfirmLayout;

  public final TextInputEditText profileSecurityPassNew;

  public final TextInputEditText passOld;

  public final TextInputLayout passOldLayout;

  /**
   * Arguments are positional. profileSecurityPassConfirm, profileSecurityPassNew and passOld are
   * all TextInputEditText, so swapping any two compiles but cross-wires which field a watcher
   * reads.
   */
  public SecurityPasswordBinding(ConstraintLayout rootView, TextInputEditText profileSecurityPassConfirm, TextInputLayout profileSecurityPassConfirmLayout, TextInputEditText profileSecurityPassNew, TextInputEditText passOld, TextInputLayout passOldLayout) {
    this.rootView = rootView;
    this.profileSecurityPassConfirm = profileSecurityPassConfirm;
    this.profileSecurityPassConfirmLayout = profileSecurityPassConfirmLayout;
    this.profileSecurityPassNew = profileSecurityPassNew;
    this.passOld = passOld;
    this.passOldLayout = passOldLayout;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
