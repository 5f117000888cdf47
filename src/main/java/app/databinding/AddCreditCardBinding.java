/*
 * Holds the add-card screen's views: a card preview, inputs for number, holder, expiry and CVC
 * with their TextInputLayout wrappers, a country container, the pay button and the toolbar. The
 * constructor stores all thirteen in final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.cooltechworks.creditcarddesign.CreditCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import io.galrerio.rentals.refactor.ui.view.ToolbarViewNew;

/**
 * View binding of fragment_add_credit_card: the views that AddCreditCardFragment reads.
 */
public final class AddCreditCardBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final CreditCardView card;

  /**
   * The country has only its TextInputLayout here and no edit text field.
   */
  public final TextInputLayout cardCountryContainer;

  /**
   * Inputs pair with containers by meaning, not by identical names: cardCvc with cvvContainer,
   * cardExpiration with dateContainer, cardNumber with numberContainer.
   */
  public final TextInputEditText cardCvc;

  public final TextInputEditText cardExpiration;

  public final TextInputEditText cardHolder;

  public final TextInputLayout cardHolderContainer;

  public final TextInputEditText cardNumber;

  public final TextInputLayout cvvContainer;

  public final TextInputLayout dateContainer;

  public final TextInputLayout numberContainer;

  public final Button payBook;

  public final ToolbarViewNew toolbarView;

  /**
   * After rootView the parameters run alphabetically, and callers must match that order, because
   * two swapped TextInputLayout or TextInputEditText arguments would still compile.
   */
  public AddCreditCardBinding(ConstraintLayout rootView, CreditCardView card, TextInputLayout cardCountryContainer, TextInputEditText cardCvc, TextInputEditText cardExpiration, TextInputEditText cardHolder, TextInputLayout cardHolderContainer, TextInputEditText cardNumber, TextInputLayout cvvContainer, TextInputLayout dateContainer, TextInputLayout numberContainer, Button payBook, ToolbarViewNew toolbarView) {
    this.rootView = rootView;
    this.card = card;
    this.cardCountryContainer = cardCountryContainer;
    this.cardCvc = cardCvc;
    this.cardExpiration = cardExpiration;
    this.cardHolder = cardHolder;
    this.cardHolderContainer = cardHolderContainer;
    this.cardNumber = cardNumber;
    this.cvvContainer = cvvContainer;
    this.dateContainer = dateContainer;
    this.numberContainer = numberContainer;
    this.payBook = payBook;
    this.toolbarView = toolbarView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
