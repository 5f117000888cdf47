package app.apartment.nav

import app.navigation.ViewModelScopes
import com.karta.R
import io.galrerio.rentals.refactor.ui.fragment.apartment.BreakdownPriceFragment
import io.galrerio.rentals.refactor.ui.view.apartment.PaymentDetailsView2023
import kotlin.math.roundToInt

class PaymentDetailsListener(
    private val fragment: BreakdownPriceFragment
) : PaymentDetailsView2023.PaymentDetailsCallback {

    /**
     * The amount is rounded to the nearest integer before the text is appended, e.g. 49.6 gives
     * "50" followed by the explanation string.
     */
    override fun onAmountChanged(amount: Float) {
        val amountText = "${amount.roundToInt()}${fragment.getString(R.string.payment_info_welcome_explain)}"
        // Each dialog opens only if a nav controller exists; otherwise the event is dropped.
        fragment.navController?.navigate(
            ViewModelScopes.infoDialog(
                R.string.payment_info_welcome,
                args = amountText,
                additionalDescription = ""
            )
        )
    }

    override fun onDetailsClicked() {
        fragment.navController?.navigate(
            ViewModelScopes.infoDialog(
                R.string.payment_info_tax_expedia,
                R.string.payment_info_approx_explain,
                additionalDescription = ""
            )
        )
    }

    /**
     * The message is passed as the dialog's format argument.
     */
    override fun onLinkClicked(message: String) {
        fragment.navController?.navigate(
            ViewModelScopes.infoDialog(
                R.string.payment_info_service_fee_discount,
                args = message,
                additionalDescription = ""
            )
        )
    }

    /**
     * Only this dialog gets extra description text; the other dialogs pass an empty one.
     */
    override fun onDismissed() {
        val string = fragment.getString(R.string.payment_info_service_fee_explain2)
        fragment.navController?.navigate(
            ViewModelScopes.infoDialog(
                R.string.payment_info_service_fee,
                R.string.payment_info_service_fee_explain,
                additionalDescription = string
            )
        )
    }
}
