/*
 * Adapter entity for the apartment header in chat, combining the listing header, the viewer's
 * account type and an optional status string. That status drives the color, the divider choice and
 * the trip check.
 */
package io.galrerio.rentals.refactor.data.inbox

import android.content.Context
import app.chat.ChatApartmentViewModel.DividerType
import app.media2.resolveAttrData
import com.karta.R
import io.galrerio.rentals.refactor.data.AdapterEntity
import io.galrerio.rentals.refactor.data.listing.ApartmentDetailsHeaderItem
import io.galrerio.rentals.refactor.utils.profile.AccountType

class ChatApartmentDetailsItem(
    val apartment: ApartmentDetailsHeaderItem,
    private val accountType: AccountType,
    val status : String? = null,
) : AdapterEntity, ApartmentStatus {

    override fun haveStatus(): Boolean = status != null
    /**
     * "upcoming" maps to green and the three ended states to red; anything else, including null,
     * resolves the theme's colorPrimary attribute.
     */
    override fun getStatusColor(ctx : Context): Int {
        return when (status) {
            "upcoming" -> ctx.getColor(R.color.colorGreen)
            "canceled", "expired", "declined" -> ctx.getColor(R.color.colorRed)
            else -> ctx.resolveAttrData(R.attr.colorPrimary)
        }
    }
    override fun getApartmentStatus(): String = status ?: ""

    /**
     * HOST always gets the host divider, a GUEST gets one only while the status is "pending", and
     * every other case gets none.
     */
    fun getDivider(): DividerType = if (accountType == AccountType.HOST) {
        DividerType.HOST
    } else if (accountType == AccountType.GUEST && status == "pending") {
        DividerType.GUEST
    } else {
        DividerType.NONE
    }

    fun isYourTrip() : Boolean = accountType == AccountType.GUEST && status != null

    override fun id(): Any = apartment.listingId
    /**
     * A null status is concatenated as the text "null".
     */
    override fun content(): Any = status + apartment.content()
}
