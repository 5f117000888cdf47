/*
 * Abstract data binding base that keeps the next button, the confirm-phone-change button, the
 * toolbar and the verify phone view handed in by a concrete binding. getNext,
 * getProfileConfirmPhoneChange and getToolBar return those same objects.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import io.galrerio.rentals.refactor.ui.view.ToolbarViewNew;
import io.galrerio.rentals.refactor.ui.view.profile.VerifyPhoneView;

public abstract class VerifyPhoneBindingBase extends ViewDataBinding {
  public final Button nextButton;

  public final Button profileConfirmPhoneButton;

  public final ToolbarViewNew toolbar;

  public final VerifyPhoneView verifyPhoneView;

  public VerifyPhoneBindingBase(Object _bindingComponent, View _root, Button nextButton,
      Button profileConfirmPhoneButton, ToolbarViewNew toolbar, VerifyPhoneView verifyPhoneView) {
    // The 0 sets ViewDataBinding's count of tracked observable fields to none.
    super(_bindingComponent, _root, 0);
    this.nextButton = nextButton;
    this.profileConfirmPhoneButton = profileConfirmPhoneButton;
    this.toolbar = toolbar;
    this.verifyPhoneView = verifyPhoneView;
  }
  public Button getNext() { return nextButton; }
  public Button getProfileConfirmPhoneChange() { return profileConfirmPhoneButton; }
  public ToolbarViewNew getToolBar() { return toolbar; }
}
