package app.profile.payment

import androidx.activity.OnBackPressedCallback

/**
 * System back on the payment and payout lists leaves them as the toolbar's back arrow does.
 */
class PaymentBackPressedCallback(private val fragment: BasePaymentMethodsFragment) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        fragment.navController?.navigateUp()
    }
}
