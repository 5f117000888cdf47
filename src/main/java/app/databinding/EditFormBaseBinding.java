/*
 * Abstract data binding for an edit form with six text inputs, three labels, a submit button and a
 * toolbar. It observes nothing. Its named getters map screen-facing names onto the numbered
 * fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

import io.galrerio.rentals.refactor.ui.view.ToolbarViewNew;
import com.karta.R;

public abstract class EditFormBaseBinding extends ViewDataBinding {

  public final TextInputEditText input1;

  public final TextInputEditText input2;

  public final TextInputEditText input3;

  public final TextInputEditText input4;

  public final TextInputEditText input5;

  public final TextInputEditText input6;

  public final TextView label1;

  public final TextView label2;

  public final TextView label3;

  public final Button submitButton;

  public final ToolbarViewNew toolbar;

  public EditFormBaseBinding(Object _bindingComponent, View _root, TextInputEditText input1,
      TextInputEditText input2, TextInputEditText input3, TextInputEditText input4,
      TextInputEditText input5, TextInputEditText input6, Button submitButton,
      TextView label1, TextView label2, ToolbarViewNew toolbar,
      TextView label3) {
    // The 0 means there are no observable local field slots to register.
    super(_bindingComponent, _root, 0);
    this.input1 = input1;
    this.input2 = input2;
    this.input3 = input3;
    this.input4 = input4;
    this.input5 = input5;
    this.input6 = input6;
    this.submitButton = submitButton;
    this.label1 = label1;
    this.label2 = label2;
    this.toolbar = toolbar;
    this.label3 = label3;
  }
  /**
   * The named getters only alias fields. input1 to input6, in that order, back the monthly
   * discount, weekly discount, fees, guest count, guest exceeded and price getters.
   */
  public TextInputEditText getHostDiscountMonthlyEdit() { return input1; }
  public TextInputEditText getHostDiscountWeeklyEdit() { return input2; }
  public TextInputEditText getHostFeesEdit() { return input3; }
  public TextInputEditText getHostGuestCountEdit() { return input4; }
  public TextInputEditText getHostGuestExceededEdit() { return input5; }
  public TextInputEditText getHostPriceEdit() { return input6; }
  /**
   * label3, not label2, backs the weekly percent getter; label2 has no named getter.
   */
  public TextView getMonthlyPercent() { return label1; }
  public TextView getWeeklyPercent() { return label3; }
  /**
   * Looks the view up by id on each call instead of keeping it in a field. Each call costs a tree
   * search, and it returns null when the layout has no progress_tw view.
   */
  public TextView getProgressTw() { return getRoot().findViewById(R.id.progress_tw); }
}
