/*
 * Receives formatted expiry values from a MaskedTextWatcher on the card form and normalizes them
 * with ExpiryDateFormatter. It then sets the expiry field's text color and background and passes
 * the normalized text to the owning view's callback.
 */
package io.galrerio.rentals.refactor.ui.view.profile

import android.content.Context
import androidx.core.content.ContextCompat
import com.karta.R
import logging.AppLogger as AppLog
import mask.MaskedTextWatcher
import app.util.ExpiryDateFormatter

class CardExpiryFormatListener(private val view: PaymentCardAddView, private val context: Context) : MaskedTextWatcher.ValueListener {

    /**
     * extractedValue is only logged; the formatted value alone determines what is reported.
     */
    override fun onExpiryFormatted(
        extractedValue: String,
        formattedValue: String,
    ) {
        val needTailString = ExpiryDateFormatter.normalizeExpiryDate(formattedValue)
        AppLog.verbose("extracted $extractedValue, formatted $formattedValue, need $needTailString")
        view.binding.run {
            expiryInput.setTextColor(ContextCompat.getColor(context, R.color.colorGrayFontMain2))
            expiryInput.setBackgroundResource(R.drawable.bg_filter_edittext)
            // Gets the normalized date, not the raw formatted value. Nothing is sent when no
            // callback is set.
            view.paymentCardAddCallback?.onExpiryChanged(needTailString)
        }
    }
}
