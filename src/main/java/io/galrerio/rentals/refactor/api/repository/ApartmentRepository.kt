/*
 * Declares the data contract for listing screens: full apartment details, the calendar, payment
 * estimates, chat and reservation views, previews, similar listings, promo checks and share links,
 * with switch variants that cover two listings at once. Most members are suspend functions that
 * report their outcome through ResultWrapper. Only getApartmentDetails returns a Flow, so its
 * caller must collect it. updateAddress, getShareLink and getSwitchShareLink are plain functions.
 * Because it extends VisitRepository, any implementation must also supply that interface's
 * members.
 */
package io.galrerio.rentals.refactor.api.repository

import android.content.Context
import app.chat.ChatApartmentDetailsData
import io.galrerio.rentals.refactor.api.ResultWrapper
import io.galrerio.rentals.refactor.data.AdapterEntity
import io.galrerio.rentals.refactor.data.SwitchResultItem
import io.galrerio.rentals.refactor.data.TopSearchHeaderItem
import io.galrerio.rentals.refactor.data.booking.DiscountInformation
import io.galrerio.rentals.refactor.data.host.HostAddressFullData
import io.galrerio.rentals.refactor.data.inbox.ChatApartmentPaymentItem
import io.galrerio.rentals.refactor.data.inbox.ChatItem
import io.galrerio.rentals.refactor.data.listing.ApartmentCalendarItem
import io.galrerio.rentals.refactor.data.listing.ApartmentDetailsDataItem
import io.galrerio.rentals.refactor.data.listing.ApartmentDetailsHeaderItem
import io.galrerio.rentals.refactor.data.listing.ApartmentDetailsPreviewDataItem
import io.galrerio.rentals.refactor.data.listing.ApartmentDetailsShortItem
import io.galrerio.rentals.refactor.data.listing.ApartmentPaymentData
import io.galrerio.rentals.refactor.data.listing.ApartmentSimilarListingsItem
import io.galrerio.rentals.refactor.data.profile.reservations.ReservationsItemData
import io.galrerio.rentals.refactor.data.profile.verify.VerifyData
import io.galrerio.rentals.refactor.ui.util.DeepLinkSwitch
import java.util.Date
import kotlinx.coroutines.flow.Flow

interface ApartmentRepository: VisitRepository {

    /**
     * Only id is required; sx, rid, vid and topSearchItem may be null, and loadReviews is true
     * when omitted.
     */
    suspend fun getApartmentDetails(
        id: String,
        sx: String?,
        rid: String?,
        vid: String?,
        topSearchItem: TopSearchHeaderItem?,
        isCheck: Boolean,
        loadReviews: Boolean = true
    ): Flow<ResultWrapper<ApartmentDetailsDataItem>>

    /**
     * The Triple holds the details of each of the two listings plus one ApartmentPaymentData for
     * the pair. vid1 and vid2 default to null, so callers can leave them out.
     */
    suspend fun getSwitchDetails(switchItem: SwitchResultItem, topSearchItem: TopSearchHeaderItem, vid1: String? = null, vid2: String? = null): ResultWrapper<Triple<ApartmentDetailsDataItem, ApartmentDetailsDataItem, ApartmentPaymentData>>

    suspend fun getApartmentCalendarData(id: String): ResultWrapper<ApartmentCalendarItem>

    /**
     * Unlike getApartmentDetails, the id may be null here while topSearchItem may not. The payment
     * data comes back paired with a nullable String.
     */
    suspend fun getApartmentPaymentData(
        id: String?,
        sx: String?,
        vid: String?,
        topSearchItem: TopSearchHeaderItem,
        isExpedia: Boolean,
        isCheck: Boolean
    ): ResultWrapper<Pair<ApartmentPaymentData, String?>>

    suspend fun getChatDetails(chatItem: ChatItem, topSearchHeaderItem: TopSearchHeaderItem? = null): ResultWrapper<ChatApartmentDetailsData>

    /**
     * promoCode has no default even though it follows a defaulted parameter, so a caller that
     * skips topSearchHeaderItem must pass promoCode by name.
     */
    suspend fun getChatEstimate(chatItem: ChatItem, topSearchHeaderItem: TopSearchHeaderItem? = null, promoCode: String?): ResultWrapper<ChatApartmentPaymentItem>

    suspend fun getApartmentShortDetails(chatItem: ChatItem):  ResultWrapper<Pair<ApartmentDetailsShortItem, String>>

    /**
     * The result nests the reservation's header and its adapter rows in an inner Pair, next to an
     * optional VerifyData.
     */
    suspend fun getReservationDetails(reservationData: ReservationsItemData, startFragmentFromCalendar: Boolean): ResultWrapper<Pair<Pair<ApartmentDetailsHeaderItem, List<AdapterEntity>>, VerifyData?>>

    /**
     * Not a suspend function. It takes the current rows and returns a MutableList of rows that
     * reflects the given address.
     */
    fun updateAddress(items: List<AdapterEntity>, addressFullData: HostAddressFullData): MutableList<AdapterEntity>

    /**
     * Needs a Context and may return null instead of a link.
     */
    fun getShareLink(context: Context, listingId: String, topSearchItem: TopSearchHeaderItem?, sx: String?, vid: String?): String?

    suspend fun getSimilarListings(id: String, topSearchItem: TopSearchHeaderItem?, country: String?, city: String?): ResultWrapper<ApartmentSimilarListingsItem?>

    /**
     * Both the id and the returned preview item may be null; getApartmentDetailsPreviewEdit below
     * has the same shape.
     */
    suspend fun getApartmentDetailsPreview(id: String?): ResultWrapper<ApartmentDetailsPreviewDataItem?>

    suspend fun getApartmentDetailsPreviewEdit(id: String?): ResultWrapper<ApartmentDetailsPreviewDataItem?>

    /**
     * Each side of the returned Pair is nullable, so one listing can have similar listings while
     * the other has none.
     */
    suspend fun getSwitchSimilarListings(listingId1: String?, listingId2: String?, topSearchItem: TopSearchHeaderItem?, country: String?, city: String?): ResultWrapper<Pair<ApartmentSimilarListingsItem?, ApartmentSimilarListingsItem?>>

    fun getSwitchShareLink(context: Context, listingIdFirst: String?, listingIdSecond: String?, topSearchItem: TopSearchHeaderItem, date: Date?, vid1: String?, vid2: String?): String?

    suspend fun getSwitchPaymentData(listingId1: String?, listingId2: String?, sx1: String?, sx2: String?, vid1: String?, vid2: String?, date: Date, topSearchItem: TopSearchHeaderItem, hostId1: String?, hostId2: String?, promoCode: String?): ResultWrapper<ApartmentPaymentData>

    /**
     * Turns a DeepLinkSwitch into a SwitchResultItem, which may be null inside a successful
     * wrapper.
     */
    suspend fun getSwitchResultItem(deepLinkSwitch: DeepLinkSwitch): ResultWrapper<SwitchResultItem?>

    suspend fun checkPromoCode(promoCode: String?): ResultWrapper<DiscountInformation>

    /**
     * The innermost Triple has the same shape that getSwitchDetails returns, preceded by the
     * search header and switch item taken from the deep link.
     */
    suspend fun getSwitchDeepLinkDetails(deepLinkSwitch: DeepLinkSwitch): ResultWrapper<Triple<TopSearchHeaderItem, SwitchResultItem, Triple<ApartmentDetailsDataItem, ApartmentDetailsDataItem, ApartmentPaymentData>>>
}
