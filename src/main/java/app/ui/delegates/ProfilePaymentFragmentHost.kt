package app.ui.delegates

import android.widget.ImageView
import io.galrerio.rentals.refactor.data.profile.billing.CreditCard

/**
 * The payment-cards screen as its card rows call it: a tap on a row or on its "more" icon opens the
 * card's menu, anchored on that icon.
 */
interface ProfilePaymentFragmentHost {
    fun onCardClicked(creditCard: CreditCard, view: ImageView?)
    fun onCardSelected(creditCard: CreditCard, view: ImageView?)
    fun onMoreClick(creditCard: CreditCard, view: ImageView) = onCardSelected(creditCard, view)
}
