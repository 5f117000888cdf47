package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputEditText;
import com.karta.R;

/**
 * View binding of contact_host: the views that ContactHostFragment reads.
 */
public final class ContactHostBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final View toolbar;

  public final View close;

  public final View divider;

  public final View apartment;

  public final TextView datesValue;

  public final TextView guestValue;

  public final View cardViewDatesNoFocus;

  public final View cardViewGuestNoFocus;

  public final TextInputEditText valueEdit;

  public final View send;

  public ContactHostBinding(ConstraintLayout rootView, View toolbar, View close, View divider, View apartment, TextView datesValue, TextView guestValue, View cardViewDatesNoFocus, View cardViewGuestNoFocus, TextInputEditText valueEdit, View send) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.close = close;
    this.divider = divider;
    this.apartment = apartment;
    this.datesValue = datesValue;
    this.guestValue = guestValue;
    this.cardViewDatesNoFocus = cardViewDatesNoFocus;
    this.cardViewGuestNoFocus = cardViewGuestNoFocus;
    this.valueEdit = valueEdit;
    this.send = send;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ContactHostBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.contact_host, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ContactHostBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      id = R.id.close;
      View close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      id = R.id.apartment;
      View apartment = ViewBindings.findChildViewById(rootView, id);
      if (apartment == null) {
        break missingId;
      }
      id = R.id.dates_value;
      TextView datesValue = ViewBindings.findChildViewById(rootView, id);
      if (datesValue == null) {
        break missingId;
      }
      id = R.id.guest_value;
      TextView guestValue = ViewBindings.findChildViewById(rootView, id);
      if (guestValue == null) {
        break missingId;
      }
      id = R.id.card_view_dates_no_focus;
      View cardViewDatesNoFocus = ViewBindings.findChildViewById(rootView, id);
      if (cardViewDatesNoFocus == null) {
        break missingId;
      }
      id = R.id.card_view_guest_no_focus;
      View cardViewGuestNoFocus = ViewBindings.findChildViewById(rootView, id);
      if (cardViewGuestNoFocus == null) {
        break missingId;
      }
      id = R.id.value_edit;
      TextInputEditText valueEdit = ViewBindings.findChildViewById(rootView, id);
      if (valueEdit == null) {
        break missingId;
      }
      id = R.id.send;
      View send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }
      return new ContactHostBinding((ConstraintLayout) rootView, toolbar, close, divider, apartment, datesValue, guestValue, cardViewDatesNoFocus, cardViewGuestNoFocus, valueEdit, send);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
