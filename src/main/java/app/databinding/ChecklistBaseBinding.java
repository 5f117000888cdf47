/*
 * Holds two buttons, three checkboxes and an AppCompat toolbar for a subclass binding, each
 * assigned once in the constructor and public for direct access. The 0 passed to ViewDataBinding
 * means no fields are observed.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ChecklistBaseBinding extends ViewDataBinding {
  @NonNull
  public final Button firstButton;

  @NonNull
  public final CheckBox firstCheckBox;

  @NonNull
  public final Button secondButton;

  @NonNull
  public final CheckBox secondCheckBox;

  @NonNull
  public final CheckBox thirdCheckBox;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Arguments are positional and several share a type, so a subclass that passes two checkboxes
   * out of order still compiles.
   */
  public ChecklistBaseBinding(Object _bindingComponent, View _root, Button firstButton,
      CheckBox firstCheckBox, Button secondButton, CheckBox secondCheckBox,
      CheckBox thirdCheckBox, Toolbar toolbar) {
    super(_bindingComponent, _root, 0);
    this.firstButton = firstButton;
    this.firstCheckBox = firstCheckBox;
    this.secondButton = secondButton;
    this.secondCheckBox = secondCheckBox;
    this.thirdCheckBox = thirdCheckBox;
    this.toolbar = toolbar;
  }
}
