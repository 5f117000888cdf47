/*
 * Binds the calendar-edit screen: a toolbar and title, a save input, two radio buttons, currency
 * and price texts, and a note input. inflate creates the layout without attaching it and passes it
 * to bind, which looks up the eight views in a fixed order inside a labeled block. The first
 * missing view breaks out of the block to a throw that names it; otherwise every field is set to a
 * non-null view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputEditText;
import com.karta.R;

/**
 * View binding of edit_calendar: the views that EditCalendarFragment reads.
 */
public final class EditCalendarBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Toolbar toolbar;

  public final TextView textTitle;

  public final TextInputEditText saveEdit;

  public final RadioButton openPeriod;

  public final RadioButton closePeriod;

  public final TextView currency;

  public final TextView priceText;

  public final TextInputEditText noteText;

  public EditCalendarBinding(ConstraintLayout rootView, Toolbar toolbar, TextView textTitle, TextInputEditText saveEdit, RadioButton openPeriod, RadioButton closePeriod, TextView currency, TextView priceText, TextInputEditText noteText) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.textTitle = textTitle;
    this.saveEdit = saveEdit;
    this.openPeriod = openPeriod;
    this.closePeriod = closePeriod;
    this.currency = currency;
    this.priceText = priceText;
    this.noteText = noteText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static EditCalendarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Adding the root here keeps bind working on the new view and not on the parent;
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.edit_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static EditCalendarBinding bind(View rootView) {
    // Declared before the block so it still holds the failed id after a break.
    int id;
    // The block ends normally only at the return below, so reaching the code after it always means
    // a lookup returned null.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }
      id = R.id.save_edit;
      TextInputEditText saveEdit = ViewBindings.findChildViewById(rootView, id);
      if (saveEdit == null) {
        break missingId;
      }
      // The two radio buttons are separate fields; nothing here links their checked states.
      id = R.id.open_period;
      RadioButton openPeriod = ViewBindings.findChildViewById(rootView, id);
      if (openPeriod == null) {
        break missingId;
      }
      id = R.id.close_period;
      RadioButton closePeriod = ViewBindings.findChildViewById(rootView, id);
      if (closePeriod == null) {
        break missingId;
      }
      id = R.id.currency;
      TextView currency = ViewBindings.findChildViewById(rootView, id);
      if (currency == null) {
        break missingId;
      }
      id = R.id.price_text;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }
      id = R.id.note_text;
      TextInputEditText noteText = ViewBindings.findChildViewById(rootView, id);
      if (noteText == null) {
        break missingId;
      }
      // A root that is not a ConstraintLayout fails here with ClassCastException.
      return new EditCalendarBinding((ConstraintLayout) rootView, toolbar, textTitle, saveEdit, openPeriod, closePeriod, currency, priceText, noteText);
    }
    // Reusing the label's name for a local variable compiles because Java keeps labels and
    // variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
  public TextView getEditCalendarSetPrice() { return priceText; }
}
