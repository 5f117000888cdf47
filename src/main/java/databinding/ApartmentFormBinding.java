/*
 * Holds the host request form's views under a FrameLayout root: a close button, two headers and an
 * image, text inputs for country, code, phone, property name, email and count, a next button, and
 * the form, success and toolbar ConstraintLayouts. Only the constructor builds it, storing each
 * view as given, so the caller must look the views up and pass them in parameter order.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.textfield.TextInputEditText;

/**
 * View binding of fragment_host_request: the views that HostRequestContactFragment reads.
 */
public final class ApartmentFormBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final ImageView close;

  public final TextInputEditText code;

  public final ConstraintLayout formLayout;

  public final TextView header;

  public final TextView header2;

  public final ImageView image;

  public final Button next;

  public final TextInputEditText phone;

  public final TextInputEditText propertyCount;

  public final TextInputEditText propertyEmail;

  public final TextInputEditText propertyName;

  public final ConstraintLayout successLayout;

  public final ConstraintLayout toolbarMain;

  public final TextInputEditText yourCountry;

  /**
   * Six parameters share the type TextInputEditText, so passing two of them swapped compiles but
   * binds the wrong field.
   */
  public ApartmentFormBinding(FrameLayout rootView, ImageView close, TextInputEditText code, ConstraintLayout formLayout, TextView header, TextView header2, ImageView image, Button next, TextInputEditText phone, TextInputEditText propertyCount, TextInputEditText propertyEmail, TextInputEditText propertyName, ConstraintLayout successLayout, ConstraintLayout toolbarMain, TextInputEditText yourCountry) {
    this.rootView = rootView;
    this.close = close;
    this.code = code;
    this.formLayout = formLayout;
    this.header = header;
    this.header2 = header2;
    this.image = image;
    this.next = next;
    this.phone = phone;
    this.propertyCount = propertyCount;
    this.propertyEmail = propertyEmail;
    this.propertyName = propertyName;
    this.successLayout = successLayout;
    this.toolbarMain = toolbarMain;
    this.yourCountry = yourCountry;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}
