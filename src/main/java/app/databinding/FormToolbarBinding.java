/*
 * Stores the views of a form with a toolbar, one text input with its layout, two text views and a
 * submit button. The constructor parameters are renamed on assignment: apply becomes submitButton,
 * code becomes inputField, codeLayout becomes inputLayout, descriptionText becomes helperText and
 * promocodeText becomes errorText.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FormToolbarBinding extends ViewDataBinding {
  public final Button submitButton;

  public final TextInputEditText inputField;

  public final TextInputLayout inputLayout;

  public final TextView helperText;

  public final TextView errorText;

  public final Toolbar toolbar;

  public FormToolbarBinding(Object _bindingComponent, View _root, Button apply,
      TextInputEditText code, TextInputLayout codeLayout, TextView descriptionText,
      TextView promocodeText, Toolbar toolbar) {
    // Passing 0 tells the library that no observable fields are tracked.
    super(_bindingComponent, _root, 0);
    this.submitButton = apply;
    this.inputField = code;
    this.inputLayout = codeLayout;
    this.helperText = descriptionText;
    this.errorText = promocodeText;
    this.toolbar = toolbar;
  }
}
