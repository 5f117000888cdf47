/*
 * Maps each payment-details callback to a navigation to the info dialog, choosing the title and
 * body strings per event. Every call goes through a nullable navController, so nothing happens
 * when no controller is available.
 */
package app.apartment.nav

import directions.infoDialogDirections
import com.karta.R
import io.galrerio.rentals.refactor.ui.fragment.apartment.BreakdownPriceFragment
import io.galrerio.rentals.refactor.ui.view.apartment.PaymentDetailsView2023
import kotlin.math.roundToInt

class PaymentDetailsListener(
    private val fragment: BreakdownPriceFragment
) : PaymentDetailsView2023.PaymentDetailsCallback {

    override fun onAmountChanged(amount: Float) {
        // The amount is rounded to the nearest whole number and joined to the explanation with no
        // separator; 12.5f becomes "13" followed directly by the text.
        val amountText = "${amount.roundToInt()}${fragment.getString(R.string.payment_info_welcome_explain)}"
        fragment.navController?.navigate(
            infoDialogDirections(
                R.string.payment_info_welcome,
                content = amountText,
                content2 = ""
            )
        )
    }

    /**
     * The body is given as a string resource through contentCalculation rather than as ready text.
     */
    override fun onDetailsClicked() {
        fragment.navController?.navigate(
            infoDialogDirections(
                R.string.payment_info_tax_expedia,
                contentCalculation = R.string.payment_info_approx_explain,
                content2 = ""
            )
        )
    }

    /**
     * The message supplied by the view becomes the dialog body unchanged.
     */
    override fun onLinkClicked(message: String) {
        fragment.navController?.navigate(
            infoDialogDirections(
                R.string.payment_info_service_fee_discount,
                content = message,
                content2 = ""
            )
        )
    }

    /**
     * The only event that fills content2, here with a second explanation resolved from resources.
     */
    override fun onDismissed() {
        val string = fragment.getString(R.string.payment_info_service_fee_explain2)
        fragment.navController?.navigate(
            infoDialogDirections(
                R.string.payment_info_service_fee,
                contentCalculation = R.string.payment_info_service_fee_explain,
                content2 = string
            )
        )
    }
}
