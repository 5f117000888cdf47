package databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.textfield.TextInputEditText;

/**
 * View binding of view_payment_card_add: the views that PaymentCardAddView looks up and keeps (Booking2023Fragment and PaymentCardBinder read them).
 */
public final class PaymentCardAddBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextInputEditText cardNumber;

  public final LinearLayout container;

  public final TextInputEditText cvv;

  /** The same view as cvv, under the name PaymentCardTextWatcher reads. */
  public final TextInputEditText cvvInput;

  public final TextInputEditText expiryInput;

  public PaymentCardAddBinding(ConstraintLayout rootView, TextInputEditText cardNumber, LinearLayout container, TextInputEditText cvv, TextInputEditText expiryInput) {
    this.rootView = rootView;
    this.cardNumber = cardNumber;
    this.container = container;
    this.cvv = cvv;
    this.cvvInput = cvv;
    this.expiryInput = expiryInput;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /** The same view as cardNumber, under the name other readers use. */
  public TextInputEditText getNumber() {
    return cardNumber;
  }

  /** The same view as cvv, under the name other readers use. */
  public TextInputEditText getCvc() {
    return cvv;
  }

  /** The same view as expiryInput, under the name other readers use. */
  public TextInputEditText getExpirationDate() {
    return expiryInput;
  }

  /** The same view as expiryInput, under the name other readers use. */
  public TextInputEditText getExpiration() {
    return expiryInput;
  }
}
