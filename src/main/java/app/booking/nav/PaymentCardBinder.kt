/*
 * Fills the payment-card form from an AddCreditCard. On first use it also adds one card-type icon
 * per entry returned by the view's callback. Later calls only overwrite the number, CVC and expiry
 * fields.
 */
package app.booking.nav

import android.view.LayoutInflater
import android.widget.ImageView
import com.karta.R
import io.galrerio.rentals.refactor.data.profile.billing.AddCreditCard
import io.galrerio.rentals.refactor.ui.fragment.apartment.booking.Booking2023Fragment

class PaymentCardBinder(
    private val fragment: Booking2023Fragment
) : Function1<AddCreditCard, Unit> {
    override fun invoke(card: AddCreditCard) {
        val payment = fragment.binding.paymentCardAdd
        // Icons are added only while the container is empty, so repeated calls do not duplicate
        // them. If the callback or its list is null, nothing is added and the next call tries
        // again.
        if (payment.binding.container.childCount == 0) {
            val layoutInflater = LayoutInflater.from(payment.context)
            payment.paymentCardAddCallback?.getCardTypeIcons()?.forEach {
                layoutInflater.inflate(
                    R.layout.view_payment_card_type, payment.binding.container, false
                ).also { v ->
                    val imageView = v as ImageView
                    imageView.setImageResource(it)
                    payment.binding.container.addView(imageView)
                }
            }
        }

        // Each call replaces all three fields, so every edit the user made in them is overwritten.
        payment.binding.number.setText(card.number)
        payment.binding.cvc.setText(card.cvc)
        payment.binding.expirationDate.setText(card.expirationDate)
    }
}
