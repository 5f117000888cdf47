/*
 * Abstract data-binding base for the price form, exposing two text inputs, a next button, a
 * preview button and a toolbar, all fixed at construction.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

import io.galrerio.rentals.refactor.ui.view.ButtonPreviewView;
import io.galrerio.rentals.refactor.ui.view.ToolbarViewNew;

public abstract class PreviewFormBinding extends ViewDataBinding {
  public final TextInputEditText editText;

  public final TextInputEditText currencyCode;

  public final TextInputEditText currencyValue;

  public final TextInputEditText hostHowMuchPriceEdit;

  public final Button next;

  public final ButtonPreviewView previewView;

  public final ToolbarViewNew toolbar;

  public PreviewFormBinding(Object _bindingComponent, View _root,
      TextInputEditText editText, TextInputEditText secondEditText,
      Button button, ButtonPreviewView previewView,
      ToolbarViewNew toolbar) {
    super(_bindingComponent, _root, 0);
    this.editText = editText;
    // editText, currencyCode and currencyValue all name the first input; only hostHowMuchPriceEdit
    // refers to the second.
    this.currencyCode = editText;
    this.currencyValue = editText;
    this.hostHowMuchPriceEdit = secondEditText;
    this.next = button;
    this.previewView = previewView;
    this.toolbar = toolbar;
  }
}
