package app.ui.apartment

import app.ui.delegates.DropDownInflater
import app.ui.delegates.PaymentDetailsFooterInflater
import app.ui.delegates.PaymentDetailsFooterItemPredicate
import app.ui.delegates.PaymentDetailsItemPredicate
import app.ui.delegates.PrimaryPaymentDetailsLayoutInflater
import app.ui.delegates.PrimaryPaymentDetailsLineInflater
import app.ui.delegates.SimpleItemBinder
import app.ui.delegates.ViewBindingInitializer
import jd.d_2
import callbacks.a_2

/**
 * Each call builds a new a_2: f1 groups the primary payment-details line objects, and f2 groups
 * the footer objects ending with the drop-down inflater.
 */
internal object TableSpecFactoryPrimary : () -> a_2 {
    override fun invoke(): a_2 {
        val f1 = d_2(
            PrimaryPaymentDetailsLineInflater,
            PaymentDetailsItemPredicate,
            SimpleItemBinder,
            PrimaryPaymentDetailsLayoutInflater)
        val f2 = d_2(
            PaymentDetailsFooterInflater,
            PaymentDetailsFooterItemPredicate,
            ViewBindingInitializer,
            DropDownInflater)
        val delegatingAdapter = a_2(f1, f2)
        return delegatingAdapter
    }
}
