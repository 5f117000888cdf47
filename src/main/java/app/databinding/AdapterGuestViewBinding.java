/*
 * Holds the guest row's first-name and last-name inputs, each paired with its TextInputLayout
 * wrapper, plus the root that getRoot returns.
 */
package app.databinding;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * View binding of adapter_guest_view: the views that GuestViewInflater reads.
 */
public final class AdapterGuestViewBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * The edit text holds the typed name. Its container is the TextInputLayout around it, the view
   * that carries hint and error text.
   */
  public final TextInputEditText firstName;

  public final TextInputLayout firstNameContainer;

  public final TextInputEditText lastName;

  public final TextInputLayout lastNameContainer;

  /**
   * Every field is final and set once here, and the constructor only stores the views it is given.
   */
  public AdapterGuestViewBinding(ConstraintLayout rootView, TextInputEditText firstName, TextInputLayout firstNameContainer, TextInputEditText lastName, TextInputLayout lastNameContainer) {
    this.rootView = rootView;
    this.firstName = firstName;
    this.firstNameContainer = firstNameContainer;
    this.lastName = lastName;
    this.lastNameContainer = lastNameContainer;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
