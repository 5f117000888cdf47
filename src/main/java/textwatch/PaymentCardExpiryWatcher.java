package textwatch;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import com.karta.R;

import io.galrerio.rentals.refactor.ui.view.profile.PaymentCardAddView;

public final class PaymentCardExpiryWatcher implements TextWatcher {
    public final PaymentCardAddView view;
    public final Context context;

    /**
     * Every edit to the card number field restores its normal text colour and background, clearing
     * earlier styling. The text is then passed to the callback; with no callback set, only the
     * restyling happens.
     */
    @Override
    public final void onTextChanged(CharSequence sequence, int i, int i1, int i2) {
        PaymentCardAddView view = this.view;
        TextView cardNumber = view.getBinding().cardNumber;
        cardNumber.setTextColor(androidx.core.content.ContextCompat.getColor(context, R.color.colorGrayFontMain2));
        view.getBinding().cardNumber.setBackgroundResource(R.drawable.bg_filter_edittext);
        PaymentCardAddView.PaymentCardAddCallback paymentCardAddCallback = view.getPaymentCardAddCallback();
        if (paymentCardAddCallback != null) {
            paymentCardAddCallback.onCardNumberChanged(String.valueOf(sequence));
        }
    }

    public PaymentCardExpiryWatcher(PaymentCardAddView view, Context context) {
        this.view = view;
        this.context = context;
    }

    @Override
    public final void afterTextChanged(Editable editable) {}

    @Override
    public final void beforeTextChanged(CharSequence sequence, int i, int i1, int i2) {}
}
