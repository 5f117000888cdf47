/*
 * Holds two listings for a chat that can switch between them. Each listing has a header, a search
 * header item, an optional host/guest item and an optional status. Position 0 reads the "first"
 * fields and any other position reads the "last" ones. selectedApartment is mutable and defaults
 * to 0.
 */
package io.galrerio.rentals.refactor.data.inbox

import android.content.Context
import app.media2.resolveAttrData
import com.karta.R
import io.galrerio.rentals.refactor.data.AdapterEntity
import io.galrerio.rentals.refactor.data.TopSearchHeaderItem
import io.galrerio.rentals.refactor.data.listing.ApartmentDetailsHeaderItem
import io.galrerio.rentals.refactor.data.listing.ApartmentHostGuestItem
import io.galrerio.rentals.refactor.utils.profile.AccountType

class ChatSwitchDetailsItem(
    val firstApartment: ApartmentDetailsHeaderItem,
    val lastApartment: ApartmentDetailsHeaderItem,
    val firstTopItem: TopSearchHeaderItem,
    val lastTopItem: TopSearchHeaderItem,
    val accountType: AccountType,
    var selectedApartment: Int = 0,
    var firstHost: ApartmentHostGuestItem? = null,
    var lastHost: ApartmentHostGuestItem? = null,
    val statusFirst: String? = null,
    val statusLast: String? = null
) : AdapterEntity {

    /** The chat mapping's names: both listings, both stays, the side and the listing shown first. */
    constructor(
        chatType: AccountType, currentApartmentId: Int,
        apartmentOne: ApartmentDetailsHeaderItem, apartmentTwo: ApartmentDetailsHeaderItem,
        itemOne: TopSearchHeaderItem, itemTwo: TopSearchHeaderItem,
        hostGuestItemOne: ApartmentHostGuestItem?, hostGuestItemTwo: ApartmentHostGuestItem?,
        cancellationOne: String? = null, cancellationTwo: String? = null
    ) : this(apartmentOne, apartmentTwo, itemOne, itemTwo, chatType, currentApartmentId, hostGuestItemOne,
        hostGuestItemTwo, cancellationOne, cancellationTwo)

    /**
     * Identity and content come from the first listing only, so changes that touch only the second
     * listing leave both unchanged.
     */
    override fun id(): Any = firstApartment.listingId
    override fun content(): Any = firstApartment.content()

    /**
     * True only for a guest whose first stay has a non-null status; an empty string still counts.
     */
    val isYourTrip: Boolean
        get() = accountType == AccountType.GUEST && getStatus(0) != null

    /**
     * Every position except 0 returns statusLast, so 1 and 5 give the same result.
     */
    fun getStatus(position: Int): String? = if (position == 0) statusFirst else statusLast

    fun getApartmentStatus(position: Int) = getStatus(position) ?: ""

    fun haveStatus(position: Int) = getStatus(position) != null

    /**
     * There is no green "upcoming" case here, so it falls through to colorPrimary, as a null
     * status does.
     */
    fun getStatusColor(ctx: Context, position: Int) = when (getStatus(position)) {
        "canceled" -> ctx.getColor(R.color.colorRed)
        "declined" -> ctx.getColor(R.color.colorRed)
        "expired" -> ctx.getColor(R.color.colorRed)
        else -> ctx.resolveAttrData(R.attr.colorPrimary)
    }
}
