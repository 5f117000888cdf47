package app.ui.apartment

import app.ui.delegates.DropDownInflater
import app.ui.delegates.PaymentDetailsFooterInflater
import app.ui.delegates.PaymentDetailsItemPredicate2 as PaymentDetailsFooterItemPredicate
import app.ui.delegates.PaymentDetailsItemPredicate
import app.ui.delegates.ParentLayoutInflater as PrimaryPaymentDetailsLayoutInflater
import app.ui.delegates.PaymentDetailsLineInflater2 as PrimaryPaymentDetailsLineInflater
import app.ui.delegates.SimpleItemBinder
import app.ui.delegates.AlertEntityClickHandler as ViewBindingInitializer
import app.ui.delegates.bindingAdapterDelegate as DslViewBindingListAdapterDelegate
import callbacks.DelegatingAdapter

/**
 * Builds a new DelegatingAdapter per call from two bindingAdapterDelegate results. Several parts
 * come in under aliases, so the names used here differ from the imported ones.
 */
internal object TableSpecFactoryPrimary : () -> DelegatingAdapter {
    override fun invoke(): DelegatingAdapter {
        // PrimaryPaymentDetailsLineInflater is PaymentDetailsLineInflater2, and the last slot is
        // ParentLayoutInflater under an alias.
        val f1 = DslViewBindingListAdapterDelegate(
            PrimaryPaymentDetailsLineInflater,
            PaymentDetailsItemPredicate,
            SimpleItemBinder,
            PrimaryPaymentDetailsLayoutInflater)
        // PaymentDetailsFooterItemPredicate is PaymentDetailsItemPredicate2, and the third slot,
        // aliased ViewBindingInitializer, is AlertEntityClickHandler.
        val f2 = DslViewBindingListAdapterDelegate(
            PaymentDetailsFooterInflater,
            PaymentDetailsFooterItemPredicate,
            ViewBindingInitializer,
            DropDownInflater)
        val delegatingAdapter = DelegatingAdapter(f1, f2)
        return delegatingAdapter
    }
}
