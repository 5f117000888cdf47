package databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.textfield.TextInputEditText;

/**
 * View binding of view_payment_card_add: the views that PaymentCardAddView reads.
 */
public final class PaymentCardAddBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextInputEditText cardInputTemp;

  public final LinearLayout cardTypesLayoutTemp;

  public final TextInputEditText cvvInputTemp;

  public final TextInputEditText expiryInputTemp;

  public PaymentCardAddBinding(ConstraintLayout rootView, TextInputEditText cardInputTemp, LinearLayout cardTypesLayoutTemp, TextInputEditText cvvInputTemp, TextInputEditText expiryInputTemp) {
    this.rootView = rootView;
    this.cardInputTemp = cardInputTemp;
    this.cardTypesLayoutTemp = cardTypesLayoutTemp;
    this.cvvInputTemp = cvvInputTemp;
    this.expiryInputTemp = expiryInputTemp;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
