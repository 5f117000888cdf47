/*
 * Binds the email-confirmation success layout and gives typed access to its toolbar, a message
 * text and an action view. inflate delegates to bind, which requires all three children and throws
 * naming the first one that is missing.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.karta.R;
import io.galrerio.rentals.refactor.ui.view.ToolbarViewNew;

/**
 * View binding of fragment_profile_confirm_email_success: the views that
 * ProfileConfirmEmailSuccessFragment reads.
 */
public final class FragmentProfileConfirmEmailSuccessBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ToolbarViewNew toolbarView;

  public final TextView message2;

  /**
   * buttonAction is held as a plain View, so any view type with that id passes the lookup.
   */
  public final View buttonAction;

  public FragmentProfileConfirmEmailSuccessBinding(ConstraintLayout rootView, ToolbarViewNew toolbarView, TextView message2, View buttonAction) {
    this.rootView = rootView;
    this.toolbarView = toolbarView;
    this.message2 = message2;
    this.buttonAction = buttonAction;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentProfileConfirmEmailSuccessBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added to parent only when attachToParent is true, so
    // parent must be non-null in that case.
    View root = inflater.inflate(R.layout.fragment_profile_confirm_email_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentProfileConfirmEmailSuccessBinding bind(View rootView) {
    int id;
    // Each failed lookup jumps to the throw with id left at the id being looked up, so the message
    // names exactly that view.
    missingId: {
      id = R.id.toolbar_view;
      ToolbarViewNew toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      id = R.id.message2;
      TextView message2 = ViewBindings.findChildViewById(rootView, id);
      if (message2 == null) {
        break missingId;
      }
      id = R.id.button_action;
      View buttonAction = ViewBindings.findChildViewById(rootView, id);
      if (buttonAction == null) {
        break missingId;
      }
      // The root is cast to ConstraintLayout only after all three children are found.
      return new FragmentProfileConfirmEmailSuccessBinding((ConstraintLayout) rootView, toolbarView, message2, buttonAction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
  /**
   * Both getBack and getFilterList hand back the same buttonAction view.
   */
  public View getBack() { return buttonAction; }
  public View getFilterList() { return buttonAction; }
}
