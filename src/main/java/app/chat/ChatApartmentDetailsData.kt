package app.chat

import io.galrerio.rentals.refactor.data.AdapterEntity
import io.galrerio.rentals.refactor.data.inbox.ChatSwitchLastData
import io.galrerio.rentals.refactor.data.listing.ApartmentDetailsShortItem
import io.galrerio.rentals.refactor.data.listing.SwitchDetailsItem
import io.galrerio.rentals.refactor.data.profile.ProfileAccountData
import io.galrerio.rentals.refactor.data.profile.reservations.ReservationsItemData

/**
 * Data to provide at once to the chat apartment details screen.
 *
 * [apartmentDetailsShortItem] The details of the apartment.
 *
 * [reservationsItemData] The reservation info of the apartment.
 *
 * [adapterEntity] A list of chat items to load in the recycler view.
 *
 * [guest] The profile details of the guest.
 *
 * [chatSwitchLastData] The switch info when the listing has been switched (or being processed to be switched).
 *
 * [switchDetails] The details of the apartment to switch.
 */
data class ChatApartmentDetailsData(val apartmentDetailsShortItem: ApartmentDetailsShortItem, val reservationsItemData: ReservationsItemData?,
                                    val adapterEntity: List<AdapterEntity>, val guest: ProfileAccountData.Profile?,
                                    val chatSwitchLastData: ChatSwitchLastData?, val switchDetails: SwitchDetailsItem?)
