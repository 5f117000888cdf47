/*
 * Binds the email login screen. bind looks up thirteen required child views by id in a fixed order
 * and builds the binding, or throws naming the first id it cannot find. The constructor only
 * stores the views it is given. Several getters return the email input under different names, and
 * one returns the password input.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.karta.R;
import android.widget.ProgressBar;

/**
 * View binding of fragment_profile_login_by_email: the views that ProfileLoginFragment reads.
 */
public final class ProfileLoginBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextInputEditText email;

  public final TextInputEditText password;

  /**
   * Several fields are typed as plain View, among them divider2, the forgot-password view, back
   * and the two btn fields, so code needing more than View methods must cast them.
   */
  public final View divider2;

  public final View profileLoginForgetPass;

  public final View back;

  public final View btnFacebook;

  public final View btnGoogle;

  public final TextView showPwd;

  public final TextView profileLoginSignUp;

  public final Button profileLoginBt;

  public final ImageView emailValidation;

  public final TextInputLayout profilePasswordLayout;

  public final ProgressBar progress;

  /**
   * Stores all fourteen arguments unchanged; unlike bind, it checks nothing, so a null argument
   * stays null.
   */
  public ProfileLoginBinding(ConstraintLayout rootView, TextInputEditText email, TextInputEditText password, View divider2, View profileLoginForgetPass, View back, View btnFacebook, View btnGoogle, TextView showPwd, TextView profileLoginSignUp, Button profileLoginBt, ImageView emailValidation, TextInputLayout profilePasswordLayout, ProgressBar progress) {
    this.rootView = rootView;
    this.email = email;
    this.password = password;
    this.divider2 = divider2;
    this.profileLoginForgetPass = profileLoginForgetPass;
    this.back = back;
    this.btnFacebook = btnFacebook;
    this.btnGoogle = btnGoogle;
    this.showPwd = showPwd;
    this.profileLoginSignUp = profileLoginSignUp;
    this.profileLoginBt = profileLoginBt;
    this.emailValidation = emailValidation;
    this.profilePasswordLayout = profilePasswordLayout;
    this.progress = progress;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Trace for a layout lacking profile_login_bt: the nine lookups before it succeed, id becomes
   * R.id.profile_login_bt, findChildViewById returns null, the break leaves the block, and the
   * exception message ends with that id's resource name. The remaining lookups are never tried.
   */
  public static ProfileLoginBinding bind(View rootView) {
    int id;
    // The block label lets each failed lookup exit to the shared error path, with id still holding
    // the id that failed.
    missingId: {
      id = R.id.email;
      TextInputEditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }
      id = R.id.password;
      TextInputEditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }
      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }
      id = R.id.profile_login_forget_pass;
      View profileLoginForgetPass = ViewBindings.findChildViewById(rootView, id);
      if (profileLoginForgetPass == null) {
        break missingId;
      }
      id = R.id.back;
      View back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }
      id = R.id.btn_facebook;
      View btnFacebook = ViewBindings.findChildViewById(rootView, id);
      if (btnFacebook == null) {
        break missingId;
      }
      id = R.id.btn_google;
      View btnGoogle = ViewBindings.findChildViewById(rootView, id);
      if (btnGoogle == null) {
        break missingId;
      }
      id = R.id.show_pwd;
      TextView showPwd = ViewBindings.findChildViewById(rootView, id);
      if (showPwd == null) {
        break missingId;
      }
      id = R.id.profile_login_sign_up;
      TextView profileLoginSignUp = ViewBindings.findChildViewById(rootView, id);
      if (profileLoginSignUp == null) {
        break missingId;
      }
      id = R.id.profile_login_bt;
      Button profileLoginBt = ViewBindings.findChildViewById(rootView, id);
      if (profileLoginBt == null) {
        break missingId;
      }
      id = R.id.email_validation;
      ImageView emailValidation = ViewBindings.findChildViewById(rootView, id);
      if (emailValidation == null) {
        break missingId;
      }
      id = R.id.profile_password_layout;
      TextInputLayout profilePasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (profilePasswordLayout == null) {
        break missingId;
      }
      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }
      // Reached only when all thirteen lookups found a view; the root cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new ProfileLoginBinding((ConstraintLayout) rootView, email, password, divider2, profileLoginForgetPass, back, btnFacebook, btnGoogle, showPwd, profileLoginSignUp, profileLoginBt, emailValidation, profilePasswordLayout, progress);
    }
    // getResourceName gives the full name of the id, and throws Resources.NotFoundException
    // instead if those resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
  /**
   * getEmailField, getLoginInput, getProfileEmail and getEmailInput all return the same email
   * input, so a listener added through one is seen through the others; only getProfilePassword
   * returns password.
   */
  public TextInputEditText getEmailField() { return email; }
  public TextInputEditText getLoginInput() { return email; }
  public TextInputEditText getProfileEmail() { return email; }
  public TextInputEditText getProfilePassword() { return password; }
  public TextInputEditText getEmailInput() { return email; }
}
