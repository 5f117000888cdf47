/*
 * Turns the payment-details view's callbacks into navigations from the booking fragment. Each one
 * builds its destination with MiscUtils.createErrorInfo from string resources. Every call goes
 * through the fragment's nullable navController, so nothing happens when it is null.
 */
package app.booking.nav

import com.karta.R
import common.MiscUtils
import io.galrerio.rentals.refactor.ui.fragment.apartment.booking.Booking2023Fragment
import io.galrerio.rentals.refactor.ui.view.apartment.PaymentDetailsView2023
import kotlin.math.roundToInt

class PaymentDetailsCallbacks(
    val fragment: Booking2023Fragment
) : PaymentDetailsView2023.PaymentDetailsCallback {

    override fun onAmountChanged(total: Float) {
        with(fragment) {
            // roundToInt rounds ties upward, and the number is joined to the string with no
            // separator, so a total of 12.5 gives "13" followed by the text. A NaN total makes
            // roundToInt throw.
            val text = "${
                total.roundToInt()
            }${getString(R.string.payment_info_welcome_explain)}"
            navController?.navigate(
                MiscUtils.createErrorInfo(
                    R.string.payment_info_welcome,
                    strMessage = text,
                    messageSub = ""
                )
            )
        }
    }

    override fun onDetailsClicked() {
        with(fragment) {
            navController?.navigate(
                MiscUtils.createErrorInfo(
                    R.string.payment_info_tax_expedia,
                    R.string.payment_info_approx_explain,
                    messageSub = ""
                )
            )
        }
    }

    /**
     * The caller's message is passed as strMessage, not as a resource id.
     */
    override fun onLinkClicked(message: String) {
        with(fragment) {
            navController?.navigate(
                MiscUtils.createErrorInfo(
                    R.string.payment_info_service_fee_discount,
                    strMessage = message,
                    messageSub = ""
                )
            )
        }
    }

    override fun onDismissed() {
        with(fragment) {
            // The extra explanation is resolved here and passed as messageSub alongside the title
            // and message ids.
            val message =
                getString(R.string.payment_info_service_fee_explain2)
            navController?.navigate(
                MiscUtils.createErrorInfo(
                    R.string.payment_info_service_fee,
                    R.string.payment_info_service_fee_explain,
                    messageSub = message
                )
            )
        }
    }
}
