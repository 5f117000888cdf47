/*
 * Builds a PaymentMethodsViewModel in which the first injection parameter, a Boolean, becomes
 * showEmptyItem, while the billing repository and user utilities come from Koin.
 */
package app.di

import app.viewmodel.PaymentMethodsViewModel
import org.koin.core.definition.Definition

val BillingViewModelDefinition: Definition<PaymentMethodsViewModel> = {
    val (fromSaver: Boolean) = it

    PaymentMethodsViewModel(
        billingRepository = get(),
        userUtils = get(),
        showEmptyItem = fromSaver
    )
}
