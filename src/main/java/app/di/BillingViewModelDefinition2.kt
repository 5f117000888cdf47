package app.di

import app.viewmodel.PayoutMethodsPager

/**
 * Definition for [PayoutMethodsPager]; takes no caller parameters, only two get() dependencies.
 */
internal val BillingViewModelDefinition2: Definition<PayoutMethodsPager> = {
    PayoutMethodsPager(get(), get())
}
