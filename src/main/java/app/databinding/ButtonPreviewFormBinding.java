/*
 * Holds the views of a form with two text inputs, two text views, a button, a preview view and a
 * toolbar, which a subclass constructor passes in once as final fields. The getters hand back
 * those same fields under other names, so each of those views has two access paths.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

import io.galrerio.rentals.refactor.ui.view.ButtonPreviewView;
import io.galrerio.rentals.refactor.ui.view.ToolbarViewNew;

public abstract class ButtonPreviewFormBinding extends ViewDataBinding {
  public final TextInputEditText firstInput;

  public final TextInputEditText secondInput;

  public final TextView statusText;

  public final Button actionButton;

  public final ButtonPreviewView previewView;

  public final ToolbarViewNew toolbar;

  public final TextView footerText;

  public ButtonPreviewFormBinding(Object _bindingComponent, View _root,
      TextInputEditText firstInput, TextInputEditText secondInput, TextView statusText,
      Button actionButton, ButtonPreviewView previewView, ToolbarViewNew toolbar,
      TextView footerText) {
    // The 0 is the count of observed local fields, so the library tracks no observable values for
    // this binding.
    super(_bindingComponent, _root, 0);
    this.firstInput = firstInput;
    this.secondInput = secondInput;
    this.statusText = statusText;
    this.actionButton = actionButton;
    this.previewView = previewView;
    this.toolbar = toolbar;
    this.footerText = footerText;
  }
  /**
   * The getters map as follows: the two discount edits return firstInput and secondInput,
   * getMonthlyPercent returns statusText, getWeeklyPercent returns footerText and getNext returns
   * actionButton.
   */
  public TextInputEditText getHostDiscountMonthlyEdit() { return firstInput; }
  public TextInputEditText getHostDiscountWeeklyEdit() { return secondInput; }
  public TextView getMonthlyPercent() { return statusText; }
  public TextView getWeeklyPercent() { return footerText; }
  public Button getNext() { return actionButton; }
}
