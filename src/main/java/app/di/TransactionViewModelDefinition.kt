package app.di

import viewmodel.TransactionDetailViewModel as TransactionViewModel
import io.galrerio.rentals.refactor.data.profile.transaction.TransactionData
import org.koin.core.definition.Definition

/**
 * Definition for [TransactionViewModel]
 *
 */
internal val TransactionViewModelDefinition: Definition<TransactionViewModel> = {
        (events: TransactionData),
    ->
    TransactionViewModel(events)
}
