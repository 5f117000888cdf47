/*
 * Builds ProfilePayoutViewModel, aliased here as PayoutMethodsPager, from two dependencies Koin
 * resolves.
 */
package app.di

import app.viewmodel.ProfilePayoutViewModel as PayoutMethodsPager
import org.koin.core.definition.Definition

internal val BillingViewModelDefinition2: Definition<PayoutMethodsPager> = {
    PayoutMethodsPager(get(), get())
}
