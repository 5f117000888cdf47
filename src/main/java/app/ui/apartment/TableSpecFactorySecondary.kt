package app.ui.apartment

import app.ui.delegates.ViewBinderSix as PaymentDetailsLineBinder
import app.ui.delegates.PaymentDetailsLineInflater
import app.ui.delegates.ParentLayoutInflater as PaymentDetailsLineLayoutInflater
import app.ui.delegates.PaymentDetailsViewPredicate
import app.ui.delegates.PaymentDetailsPredicate
import app.ui.delegates.PaymentFooterInflater
import app.ui.delegates.ParentLayoutInflater as PaymentFooterLayoutInflater
import app.ui.delegates.ThreeButtonClickBinder
import app.ui.delegates.bindingAdapterDelegate as DslViewBindingListAdapterDelegate
import callbacks.DelegatingAdapter

/**
 * Returns a new DelegatingAdapter on every call, made from two bindingAdapterDelegate results that
 * fill their four slots in the same order.
 */
internal object TableSpecFactorySecondary : () -> DelegatingAdapter {
    override fun invoke(): DelegatingAdapter {
        // PaymentDetailsLineBinder is an alias for ViewBinderSix, and the last slot is
        // ParentLayoutInflater.
        val f1 = DslViewBindingListAdapterDelegate(
            PaymentDetailsLineInflater,
            PaymentDetailsViewPredicate,
            PaymentDetailsLineBinder,
            PaymentDetailsLineLayoutInflater)
        // The footer delegate also ends with ParentLayoutInflater under a second alias, so the
        // same object serves both delegates.
        val f2 = DslViewBindingListAdapterDelegate(
            PaymentFooterInflater,
            PaymentDetailsPredicate,
            ThreeButtonClickBinder,
            PaymentFooterLayoutInflater)
        val delegatingAdapter = DelegatingAdapter(f1, f2)
        return delegatingAdapter
    }
}
