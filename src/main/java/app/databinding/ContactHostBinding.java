/*
 * Builds and holds the contact-host screen's views: toolbar, close, divider, apartment card, date
 * and guest summaries, message input and send button. inflate creates the layout and hands the
 * root to bind. bind looks each view up by id in a fixed order and either builds the binding or
 * throws naming the first id it could not find. The constructor only stores what bind found.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputEditText;
import com.karta.R;
import io.galrerio.rentals.refactor.ui.view.apartment.ApartmentViewSmall2023;

/**
 * View binding of contact_host: the views that ContactHostFragment and ContactSendButtonUpdater read.
 */
public final class ContactHostBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ConstraintLayout toolbar;

  public final ImageView close;

  public final View divider;

  public final ApartmentViewSmall2023 apartment;

  public final LinearLayout cardViewDatesNoFocus;

  public final TextView datesValue;

  public final LinearLayout cardViewGuestNoFocus;

  public final TextView guestValue;

  public final TextInputEditText valueEdit;

  public final Button send;

  public ContactHostBinding(ConstraintLayout rootView, ConstraintLayout toolbar, ImageView close, View divider, ApartmentViewSmall2023 apartment, LinearLayout cardViewDatesNoFocus, TextView datesValue, LinearLayout cardViewGuestNoFocus, TextView guestValue, TextInputEditText valueEdit, Button send) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.close = close;
    this.divider = divider;
    this.apartment = apartment;
    this.cardViewDatesNoFocus = cardViewDatesNoFocus;
    this.datesValue = datesValue;
    this.cardViewGuestNoFocus = cardViewGuestNoFocus;
    this.guestValue = guestValue;
    this.valueEdit = valueEdit;
    this.send = send;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ContactHostBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and then adds the root by hand, so bind runs the same way
    // in both cases; passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.contact_host, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ContactHostBinding bind(View rootView) {
    int id;
    // Each step sets id before the lookup, so on break id still names the view that was missing.
    missingId: {
      id = R.id.toolbar;
      // findChildViewById searches the views beneath rootView and returns null when none has the
      // id, which the break turns into the error below.
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      id = R.id.apartment;
      ApartmentViewSmall2023 apartment = ViewBindings.findChildViewById(rootView, id);
      if (apartment == null) {
        break missingId;
      }
      id = R.id.card_view_dates_no_focus;
      LinearLayout cardViewDatesNoFocus = ViewBindings.findChildViewById(rootView, id);
      if (cardViewDatesNoFocus == null) {
        break missingId;
      }
      id = R.id.dates_value;
      TextView datesValue = ViewBindings.findChildViewById(rootView, id);
      if (datesValue == null) {
        break missingId;
      }
      id = R.id.card_view_guest_no_focus;
      LinearLayout cardViewGuestNoFocus = ViewBindings.findChildViewById(rootView, id);
      if (cardViewGuestNoFocus == null) {
        break missingId;
      }
      id = R.id.guest_value;
      TextView guestValue = ViewBindings.findChildViewById(rootView, id);
      if (guestValue == null) {
        break missingId;
      }
      id = R.id.value_edit;
      TextInputEditText valueEdit = ViewBindings.findChildViewById(rootView, id);
      if (valueEdit == null) {
        break missingId;
      }
      id = R.id.send;
      Button send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }
      // Reached only when all ten lookups succeed; the cast requires the root itself to be a
      // ConstraintLayout, or a ClassCastException is thrown.
      return new ContactHostBinding((ConstraintLayout) rootView, toolbar, close, divider, apartment, cardViewDatesNoFocus, datesValue, cardViewGuestNoFocus, guestValue, valueEdit, send);
    }
    // Example: if value_edit is absent after the first eight lookups succeed, id is
    // R.id.value_edit, getResourceName gives its full package:id/value_edit name, and the message
    // ends with it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
