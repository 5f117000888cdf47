package app.di

import app.reservations.ReservationMenuViewModel
import io.galrerio.rentals.refactor.data.inbox.ChatSwitchLastData
import io.galrerio.rentals.refactor.data.profile.reservations.ReservationsItemData
import io.galrerio.rentals.refactor.utils.profile.AccountType
import org.koin.core.definition.Definition

/**
 * Definition for [ReservationMenuViewModel]
 *
 * Viewmodel class for showing reservations
 *
 */
internal val ReservationsViewModelDefinition: Definition<ReservationMenuViewModel> = {
        (
            reservationsData: ReservationsItemData?,
            userType: AccountType,
            chatSwitchLiveData: ChatSwitchLastData?,
            isHost:Boolean
        ),
    ->
    ReservationMenuViewModel(
        chatSwitchLiveData,reservationsData, userType,isHost)
}
