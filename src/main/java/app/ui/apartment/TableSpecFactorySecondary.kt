package app.ui.apartment

import app.ui.delegates.PaymentDetailsLineBinder
import app.ui.delegates.PaymentDetailsLineInflater
import app.ui.delegates.PaymentDetailsLineLayoutInflater
import app.ui.delegates.PaymentDetailsViewPredicate
import app.ui.delegates.PaymentDetailsPredicate
import app.ui.delegates.PaymentFooterInflater
import app.ui.delegates.PaymentFooterLayoutInflater
import app.ui.delegates.ThreeButtonClickBinder
import jd.d_2
import callbacks.a_2

/**
 * Each call builds a new a_2: f1 groups the payment-details line objects, and f2 groups the
 * payment footer objects with the three-button click binder.
 */
internal object TableSpecFactorySecondary : () -> a_2 {
    override fun invoke(): a_2 {
        val f1 = d_2(
            PaymentDetailsLineInflater,
            PaymentDetailsViewPredicate,
            PaymentDetailsLineBinder,
            PaymentDetailsLineLayoutInflater)
        val f2 = d_2(
            PaymentFooterInflater,
            PaymentDetailsPredicate,
            ThreeButtonClickBinder,
            PaymentFooterLayoutInflater)
        val delegatingAdapter = a_2(f1, f2)
        return delegatingAdapter
    }
}
