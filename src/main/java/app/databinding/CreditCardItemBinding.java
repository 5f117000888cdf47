/*
 * Groups the views of one saved-card row: the card number and expiry texts, a logo, a marker view,
 * and edit and delete buttons, with no lookup or null check of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of credit_card_item: the views that  read.
 */
public final class CreditCardItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView number;

  /**
   * Declared as a plain View, so only View methods such as visibility are available without a
   * cast.
   */
  public final View adapterPaymentDefault;

  public final TextView expires;

  public final ImageView adapterPaymentLogo;

  public final Button editButton;

  public final Button deleteButton;

  /**
   * Stores every argument as given; a null argument stays null until a caller dereferences it.
   */
  public CreditCardItemBinding(ConstraintLayout rootView, TextView number, View adapterPaymentDefault, TextView expires, ImageView adapterPaymentLogo, Button editButton, Button deleteButton) {
    this.rootView = rootView;
    this.number = number;
    this.adapterPaymentDefault = adapterPaymentDefault;
    this.expires = expires;
    this.adapterPaymentLogo = adapterPaymentLogo;
    this.editButton = editButton;
    this.deleteButton = deleteButton;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
