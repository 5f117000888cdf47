/*
 * Holds four MaterialRadioButtons, their RadioGroup, a next button and an AppCompat toolbar for a
 * subclass binding, each assigned once, with zero observed fields. One getter finds an extra
 * EditText on demand.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.radiobutton.MaterialRadioButton;
import android.widget.EditText;
import com.karta.R;

public abstract class RadioOptionsBaseBinding2 extends ViewDataBinding {
  @NonNull
  public final MaterialRadioButton radioButton1;

  @NonNull
  public final MaterialRadioButton radioButton2;

  @NonNull
  public final MaterialRadioButton radioButton3;

  @NonNull
  public final MaterialRadioButton radioButton4;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final Toolbar toolbar;

  public RadioOptionsBaseBinding2(Object _bindingComponent, View _root,
      MaterialRadioButton radioButton1, MaterialRadioButton radioButton2,
      MaterialRadioButton radioButton3, MaterialRadioButton radioButton4, Button nextButton,
      RadioGroup radioGroup, Toolbar toolbar) {
    super(_bindingComponent, _root, 0);
    this.radioButton1 = radioButton1;
    this.radioButton2 = radioButton2;
    this.radioButton3 = radioButton3;
    this.radioButton4 = radioButton4;
    this.nextButton = nextButton;
    this.radioGroup = radioGroup;
    this.toolbar = toolbar;
  }
  /**
   * Searches the root's view tree for R.id.other_edittext on every call, without caching.
   * findViewById returns null when the layout has no such view, so callers must check the result.
   */
  public EditText getOtherEdittext() { return getRoot().findViewById(R.id.other_edittext); }
}
