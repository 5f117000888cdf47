/*
 * Holds typed references to the email code confirmation screen's views under a ConstraintLayout
 * root: an action button, a code input field, a message label, a resend button and a custom
 * toolbar. Only a constructor builds it. It stores each view as passed, with no lookup or null
 * check, so the caller decides which views go in.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.textfield.TextInputEditText;
import io.galrerio.rentals.refactor.ui.view.ToolbarViewNew;

/**
 * View binding of fragment_profile_confirm_email_code_digit: the views that
 * ProfileConfirmEmailCodeDigitFragment reads.
 */
public final class ProfileConfirmEmailCodeDigitBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Button profileConfirmEmailCodeDigitAction;

  public final TextInputEditText profileConfirmEmailCodeDigitEdit;

  public final TextView profileConfirmEmailCodeDigitMessage;

  public final Button profileConfirmEmailCodeDigitResend;

  public final ToolbarViewNew toolbarView;

  /**
   * Argument order matters: the two Button parameters are separate, so passing action and resend
   * in swapped order still compiles and mislabels both.
   */
  public ProfileConfirmEmailCodeDigitBinding(ConstraintLayout rootView, Button profileConfirmEmailCodeDigitAction, TextInputEditText profileConfirmEmailCodeDigitEdit, TextView profileConfirmEmailCodeDigitMessage, Button profileConfirmEmailCodeDigitResend, ToolbarViewNew toolbarView) {
    this.rootView = rootView;
    this.profileConfirmEmailCodeDigitAction = profileConfirmEmailCodeDigitAction;
    this.profileConfirmEmailCodeDigitEdit = profileConfirmEmailCodeDigitEdit;
    this.profileConfirmEmailCodeDigitMessage = profileConfirmEmailCodeDigitMessage;
    this.profileConfirmEmailCodeDigitResend = profileConfirmEmailCodeDigitResend;
    this.toolbarView = toolbarView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
