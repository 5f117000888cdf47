package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

import io.galrerio.rentals.refactor.ui.view.ToolbarViewNew;

/**
 * Abstract holder for three views. A concrete subclass supplies the binding logic, and the views
 * are kept as passed.
 */
public abstract class EditFormBinding extends ViewDataBinding {
  public static final int NO_ID = 0;

  public final TextInputEditText editText;

  public final Button button;

  public final ToolbarViewNew toolbar;

  public EditFormBinding(Object _bindingComponent, View _root,
      TextInputEditText editText, Button button,
      ToolbarViewNew toolbar) {
    super(_bindingComponent, _root, 0);
    this.editText = editText;
    this.button = button;
    this.toolbar = toolbar;
  }
}
