/*
 * Applies loaded ChatApartmentDetailsData to a ChatApartmentViewModel. It stores the reservation,
 * switch data and switch details on the view model, derives readOnly and the role from chat items,
 * and publishes apartment, guest and user data. UpdateMenu is sent right after apartmentDetails is
 * set. The top search header is refreshed only when no switch data is present, and the item list
 * is published as the new state at the end.
 */
package app.chat

import io.galrerio.rentals.refactor.data.TopSearchHeaderItem
import io.galrerio.rentals.refactor.data.common.action.chat.ChatDetailsAction
import io.galrerio.rentals.refactor.data.inbox.ChatApartmentDetailsItem
import io.galrerio.rentals.refactor.data.inbox.ChatSwitchDetailsItem
import io.galrerio.rentals.refactor.data.inbox.ChatSwitchLastData
import io.galrerio.rentals.refactor.data.listing.ApartmentDetailsShortItem
import io.galrerio.rentals.refactor.data.listing.SwitchDetailsItem
import io.galrerio.rentals.refactor.data.profile.ProfileAccountData
import io.galrerio.rentals.refactor.data.profile.reservations.ReservationsItemData
import io.galrerio.rentals.refactor.data.search.FilterSavingData
import logging.AppLogger as Logger

/**
 * [Function1] implementation to invoke when the chat data has been successfully
 * loaded.
 */
class LoadDataCallback(private val viewModel: ChatApartmentViewModel) : Function1<ChatApartmentDetailsData, Unit> {
    override fun invoke(detailsData: ChatApartmentDetailsData) {
        val reservationsItemData: ReservationsItemData? = detailsData.reservationsItemData
        viewModel.reservation = reservationsItemData

        val chatSwitchLastData: ChatSwitchLastData? = detailsData.chatSwitchLastData
        viewModel.switchLast = chatSwitchLastData

        val items = detailsData.adapterEntity

        // Only the first ChatApartmentDetailsItem counts; it sets readOnly from haveStatus() and
        // the role from its divider.
        items.filterIsInstance<ChatApartmentDetailsItem>()
            .firstOrNull()
            ?.let {
                viewModel.readOnly = it.haveStatus()
                viewModel.roleState.value = it.getDivider()
            }

        // Runs after the block above, so a ChatSwitchDetailsItem overrides readOnly, making it
        // true only when both statuses 0 and 1 are present.
        items.filterIsInstance<ChatSwitchDetailsItem>()
            .firstOrNull()
            ?.let {
                viewModel.readOnly = it.haveStatus(0) && it.haveStatus(1)
            }

        val apartmentDetailsShortItem: ApartmentDetailsShortItem = detailsData.apartmentDetailsShortItem
        viewModel.apartmentDetails.value = apartmentDetailsShortItem
        viewModel.sendAction(ChatDetailsAction.UpdateMenu)

        var profileAccountData: ProfileAccountData.Profile? = detailsData.guest
        profileAccountData?.also {
            viewModel.profileData.value = it
        }

        // User data comes from the reservation stored above, not from detailsData.guest; a null
        // reservation or guest leaves userData unchanged.
        var guest = viewModel.reservation?.guest
        guest?.also {
            viewModel.userData.value = it
        }

        Logger.log("Apart Info: $apartmentDetailsShortItem")
        Logger.log("Reservation Data: $reservationsItemData")
        Logger.log("List: $items")
        Logger.log("Guest: $profileAccountData")
        Logger.log("Switch Data: $chatSwitchLastData")

        val switchDetailsItem: SwitchDetailsItem? = detailsData.switchDetails
        Logger.log("Switch details: $switchDetailsItem")
        viewModel.switchDetails = switchDetailsItem

        // The header changes only when neither switch data nor switch details came back and the
        // list holds a TopSearchHeaderItem.
        if(chatSwitchLastData == null && switchDetailsItem == null) {
            items.filterIsInstance<TopSearchHeaderItem>()
                .firstOrNull()
                ?.also {
                    // A header already set on the view model is re-applied as it is, and the
                    // loaded one is ignored.
                    when (viewModel.topSearchHeader) {
                        // With no header chosen yet, the loaded header is used if it has either
                        // date; otherwise its dates and guests come from the saved filter
                        // preference, or the empty filter data if none is saved.
                        TopSearchHeaderItem.TOP_SEARCH_HEADER_ITEM_EMPTY -> {
                            if (it.checkIn != null || it.checkOut != null) {
                                viewModel.updateTopSearchHeader(it)
                            } else {
                                val filterSavingData =
                                    FilterSavingData.filterSavingDataEmpty()
                                val topSearchHeader = viewModel.prefs.get("filter_saving_data_new", FilterSavingData::class.java, filterSavingData)
                                viewModel.updateTopSearchHeader(it.copy(checkIn = topSearchHeader.checkIn, checkOut = topSearchHeader.checkOut,
                                    adults = topSearchHeader.adults, childrenAges = topSearchHeader.childAges))
                            }
                        }
                        else -> viewModel.updateTopSearchHeader(viewModel.topSearchHeader)
                    }
                }
        }

        // State is set last, so observers of state see the view model fields already updated.
        viewModel.state.value = viewModel.itemsState(items)
    }
}
