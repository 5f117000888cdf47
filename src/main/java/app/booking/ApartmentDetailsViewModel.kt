/*
 * Holds the state of an apartment details screen: a pager list that starts with a header item, the
 * loaded details in detailsLiveData, and the top search header used by the actions it sends.
 * loadData starts the details load, and publishListings rebuilds the pager list from the header,
 * extraItems and similarItems. Footer and host callbacks read detailsLiveData when they need
 * listing data, so several of them send nothing, or a simpler action, until details exist.
 * Navigation leaves through sendAction as ApartmentDetailsAction values.
 */
package app.booking

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ui.apartment.ApartmentFooterListener
import app.calendar.state.BaseViewModel
import app.calendar.state.ButtonState
import app.calendar.state.PagerState
import app.media2.AnalyticsEvents
import app.nav.actions.ApartmentHostGuestHandler
import app.profile.settings.UserUtilService
import io.galrerio.rentals.refactor.api.repository.ApartmentRepository
import io.galrerio.rentals.refactor.api.repository.InboxRepository
import io.galrerio.rentals.refactor.data.TopSearchHeaderItem
import io.galrerio.rentals.refactor.data.common.action.apartment.ApartmentDetailsAction
import io.galrerio.rentals.refactor.data.inbox.ChatItem
import io.galrerio.rentals.refactor.data.listing.ApartmentDetailsHeaderItem
import io.galrerio.rentals.refactor.data.listing.ApartmentDetailsShortItem
import io.galrerio.rentals.refactor.data.listing.ApartmentHeaderItem
import io.galrerio.rentals.refactor.data.listing.ApartmentHostGuestItem
import io.galrerio.rentals.refactor.data.listing.ApartmentSimilarListingsHeader
import io.galrerio.rentals.refactor.data.review.RatingApartmentEntity
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import logging.AppLogger as DebugLog
import io.galrerio.rentals.refactor.data.AdapterEntity
import io.galrerio.rentals.refactor.data.booking.BookingParams

class ApartmentDetailsViewModel(
    val apartmentHeaderData: ApartmentDetailsHeaderItem,
    topSearchHeader: TopSearchHeaderItem?,
    loadOnCreate: Boolean,
    val userUtilService: UserUtilService,
    val apartmentRepository: ApartmentRepository,
    private val inboxRepository: InboxRepository
) : BaseViewModel(),
    BaseViewModel.ProgressProvider, ApartmentHostGuestHandler,
    ApartmentFooterListener {

    val detailsLiveData = MutableLiveData<ApartmentDetailsShortItem>()
    val actionLiveData = MutableLiveData<ButtonState>()
    val flagLiveData = MutableLiveData(false)

    /**
     * Overwritten on every loadData call, even when no load is started.
     */
    var visitId = ""

    val extraItems: MutableList<AdapterEntity> = ArrayList()
    val similarItems = ArrayList<AdapterEntity>()
    /**
     * Renames the property setter on the JVM so it doesn't clash with the setTopSearchHeader
     * function below, which also records the visit; a null constructor argument becomes the empty
     * header item.
     */
    @set:JvmName("storeTopSearchHeader")
    var topSearchHeader =
        topSearchHeader ?: TopSearchHeaderItem.TOP_SEARCH_HEADER_ITEM_EMPTY
    /**
     * Built once from the header value at construction and a copy of the photo list; later changes
     * to topSearchHeader don't rebuild it.
     */
    var headerItem =
        ApartmentHeaderItem(this.topSearchHeader, ArrayList<String>().apply {
            addAll(apartmentHeaderData.photo)
        })


    init {
        // The pager shows the header alone until listings are published.
        state.value = (PagerState.DataList(listOf(headerItem)))
        // When loadOnCreate is false a forced load starts at once; otherwise the owner has to call
        // loadData.
        if (!loadOnCreate) loadData(true)
    }

    fun loadData(forced: Boolean = false, sx: String = "", vid: String = "", loadSimilar: Boolean = true, listEnable: Boolean = false) {
        DebugLog.verbose("loadData $forced  sx = $sx   vid = $vid")
        visitId = vid
        // Skips the request when details already exist unless forced, so a repeated call without
        // forced=true starts no second load.
        if (detailsLiveData.value == null || forced) {
            viewModelScope.launch {
                loadApartmentDetailsData(sx, false, listEnable)
            }
        }
    }

    override fun showPriceBreakdown() {
        detailsLiveData.value?.let {
            // The analytics event uses the total USD price, or 0 with no payment, and fires only
            // once details exist; the Details action is sent either way.
            sendAction(
                AnalyticsEvents.addToCartEvent(
                    topSearchHeader,
                    it.apartmentHeader,
                    (it.payment?.totalPriceUsd ?: 0f).toDouble(),
                    userUtilService.userAuthorized()
                )
            )
        }
        sendAction(ApartmentDetailsAction.Details)
    }

    fun publishListings() {
        val listingItems: MutableList<AdapterEntity> = similarItems
        // With no similar items the similar-listings header is left out too.
        if (listingItems.isEmpty())
            state.value = (PagerState.DataList(listOf(headerItem) + extraItems))
        else {
            // A region name like "Paris," becomes "Paris" for the similar-listings title; only one
            // trailing comma is removed.
            var title = topSearchHeader.region.name
            if (title.endsWith(",")) title = title.removeSuffix(",")
            // The header and the extra items come first, then the similar-listings header and the
            // similar items.
            state.value = (PagerState.DataList((
                (listOf(headerItem) + extraItems) +
                    ApartmentSimilarListingsHeader(
                        true,
                        userUtilService.userAuthorized(),
                        title
                    )
                ) + similarItems
            ))
        }
    }

    override fun contactHost(host: ApartmentHostGuestItem) {
        // A user who isn't authorized gets the Authorize action and no chat lookup.
        if (userUtilService.userAuthorized()) {
            viewModelScope.launch {
                val list = inboxRepository.getGuestChatAsync(host.listingId, host.accountId)
                // Only the first entry is checked; an existing chat opens directly, otherwise the
                // action depends on whether a price is known.
                if (list.isNotEmpty() && list[0] is ChatItem) {
                    openChat(list[0] as ChatItem)
                } else {
                    val action =
                        if (detailsLiveData.value?.payment != null) {
                            ApartmentDetailsAction.ContactHost(
                                host, detailsLiveData.value!!,
                                topSearchHeader
                            )
                        } else ApartmentDetailsAction.OpenDatesAndHost(
                            topSearchHeader,
                            apartmentHeaderData.listingId
                        )
                    sendAction(action)
                }
            }
        } else sendAction(ApartmentDetailsAction.Authorize)
    }

    override fun isOwnerApartment(): Boolean {
        return detailsLiveData.value?.isUserOwnerApartment ?: false
    }

    override fun onResume() {
    }

    /** The footer's dates: the handler written as onPause below sends OpenDates. */
    override fun onDatesClick() = onPause()


    /**
     * Sends nothing before details load; the listing id comes from the loaded details, not from
     * apartmentHeaderData.
     */
    override fun onPause() {
        detailsLiveData.value?.let {
            sendAction(
                ApartmentDetailsAction.OpenDates(
                    topSearchHeader,
                    it.apartmentHeader.listingId
                )
            )
        }
    }

    override fun openHostProfile(host: ApartmentHostGuestItem) {
        sendAction(ApartmentDetailsAction.Profile(host))
    }

    /**
     * The progress provider hands out actionLiveData.
     */
    override fun getProgress() = actionLiveData

    /**
     * Returns null until details are loaded; the last constructor argument is always null here.
     */
    fun buildRatingEntity(): RatingApartmentEntity? {
        return detailsLiveData.value?.let { data ->
            RatingApartmentEntity(
                data.apartmentHeader.listingId,
                data.hostInfo.accountId,
                data.apartmentHeader.rating,
                data.apartmentHeader.reviewsCount,
                null
            )
        }
    }

    fun openChat(chat: ChatItem) {
        viewModelScope.launch {
            // Waits 200 ms before sending the Chat action; the coroutine runs in viewModelScope,
            // so the action is dropped if the scope is cancelled first.
            delay(200)

            sendAction(ApartmentDetailsAction.Chat(chat, topSearchHeader))
        }
    }

    fun setTopSearchHeader(topSearchHeaderItem: TopSearchHeaderItem) {
        DebugLog.verbose("setTopSearchHeader %s", topSearchHeaderItem)
        // Stores the header for later actions and records the visit for this listing in the
        // background; headerItem keeps its original header.
        topSearchHeader = topSearchHeaderItem
        viewModelScope.launch {
            apartmentRepository.visitApartmentDetails(
                apartmentHeaderData.listingId,
                topSearchHeaderItem
            )
        }
    }

}
