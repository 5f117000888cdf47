/*
 * View model for the two apartments in a switch result, shown as two tabs (0 is the first stay, 1
 * the last). loadApartments launches LoadSwitchDataJob, which receives this view model. selectTab
 * publishes a tab's titles and items to titlesLiveData and state. The optional vid filters are
 * applied to a copy of switchDetails by buildSwitchDetails, and the host, price and rating actions
 * use that copy.
 */
package app.booking

import io.galrerio.rentals.refactor.data.AdapterEntity

import androidx.lifecycle.MutableLiveData
import app.calendar.state.BaseViewModel
import app.calendar.state.ButtonState
import app.calendar.state.PagerState
import androidx.lifecycle.viewModelScope
import app.media2.AnalyticsEvents
import app.nav.actions.ApartmentHostGuestHandler
import app.profile.settings.UserUtilService
import app.ui.apartment.ApartmentFooterListener
import io.galrerio.rentals.refactor.api.repository.ApartmentRepository
import io.galrerio.rentals.refactor.data.SwitchResultItem
import io.galrerio.rentals.refactor.data.TopSearchHeaderItem
import io.galrerio.rentals.refactor.data.common.action.apartment.SwitchDetailsAction
import io.galrerio.rentals.refactor.data.listing.ApartmentDetailsShortItem
import io.galrerio.rentals.refactor.data.listing.ApartmentHostGuestItem
import io.galrerio.rentals.refactor.data.listing.ApartmentPaymentData
import io.galrerio.rentals.refactor.data.listing.ApartmentSimilarListingsHeader
import io.galrerio.rentals.refactor.data.listing.ApartmentSimilarListingsItem
import io.galrerio.rentals.refactor.data.listing.SwitchDetailsItem
import io.galrerio.rentals.refactor.data.review.RatingApartmentEntity
import kotlinx.coroutines.launch

class SwitchDetailsViewModel constructor(
    val switchItem: SwitchResultItem,
    topSearchHeaderItem: TopSearchHeaderItem,
    val userUtilService: UserUtilService,
    val apartmentRepository: ApartmentRepository
) : BaseViewModel(), BaseViewModel.ProgressProvider, ApartmentHostGuestHandler, ApartmentFooterListener {
    val searchHeader: TopSearchHeaderItem = topSearchHeaderItem

    val viewState = MutableLiveData<ButtonState>()

    val firstTabItems: ArrayList<AdapterEntity> = ArrayList()
        get() = field

    val secondTabItems: ArrayList<AdapterEntity> = ArrayList()
        get() = field

    val firstTabTitles: ArrayList<String> = ArrayList()
        get() = field

    val secondTabTitles: ArrayList<String> = ArrayList()
        get() = field

    val titlesLiveData: MutableLiveData<List<String>> = MutableLiveData()
        get() = field

    val paymentLiveData: MutableLiveData<ApartmentPaymentData> = MutableLiveData()
        get() = field

    val selectedTab: MutableLiveData<Int> = MutableLiveData()
        get() = field

    /**
     * A null tab and any tab other than 0 both resolve to the last apartment. Unlike
     * selectedApartmentDetails, this reads switchDetails directly, without the vid filters.
     */
    override fun isOwnerApartment(): Boolean {
            val state = selectedTab.value
            val details: ApartmentDetailsShortItem? = (if (state == null) switchDetails?.lastApartmentDetails()
            else if (state == 0) switchDetails?.firstApartmentDetails()
            else switchDetails?.lastApartmentDetails())
            return details?.isUserOwnerApartment ?: false
        }

    var switchDetails: SwitchDetailsItem? = null
        get() = field

    var firstVidFilter: String? = null
        get() = field

    var lastVidFilter: String? = null
        get() = field

    var currentSearchHeader = topSearchHeaderItem
        get() = field

    init {
        // Tab 0 is set before loading, so the first apartment is the selected one from the start.
        selectedTab.value = 0
        loadApartments()
    }

    fun selectTab(tabIndex: Int, force: Boolean) {
        // When force is true, the same tab is published again, for example to show freshly filled
        // item lists.
        if (selectedTab.value == tabIndex && !force) {
            return
        }

        selectedTab.value = tabIndex
        // Any index other than 0 or 1 still changes selectedTab, but it returns before the titles
        // or state are updated.
        val newState: PagerState = when (selectedTab.value) {
            0 -> {
                titlesLiveData.value = firstTabTitles
                PagerState.DataList(firstTabItems)
            }
            1 -> {
                titlesLiveData.value = secondTabTitles
                PagerState.DataList(secondTabItems)
            }
            else -> return
        }

        state.value = newState
    }

    override fun onResume() {
    }

    override fun onPause() {
    }

    override fun openHostProfile(host: ApartmentHostGuestItem) {
        sendAction(SwitchDetailsAction.OpenProfile(host))
    }

    /**
     * viewState serves as this view model's progress source.
     */
    override fun getProgress() = viewState

    fun loadApartments(firstVid: String? = null, lastVid: String? = null) {
        // The job runs in viewModelScope, so it is cancelled when the view model is cleared.
        viewModelScope.launch { LoadSwitchDataJob(this@SwitchDetailsViewModel, firstVid, lastVid).run() }
    }

    /**
     * Tab 0 picks the first apartment; every other value, including null, picks the last. It
     * returns null while switchDetails is null.
     */
    val selectedApartmentDetails: ApartmentDetailsShortItem?
        get() = buildSwitchDetails()?.let { switch ->
            if (selectedTab.value == 0) switch.firstApartmentDetails() else switch.lastApartmentDetails()
        }

    fun createRatingEntity(): RatingApartmentEntity? {
        return selectedApartmentDetails?.let { details ->
            RatingApartmentEntity(
                details.apartmentHeader.listingId,
                details.hostInfo.accountId,
                details.apartmentHeader.rating,
                details.apartmentHeader.reviewsCount,
                null
            )
        }
    }

    fun buildSwitchDetails(): SwitchDetailsItem? {
        return switchDetails?.let { details ->
            val first = details.firstApartmentDetails()
            val last = details.lastApartmentDetails()

            val newItems = ArrayList<ApartmentDetailsShortItem>()
            // The vid is replaced only when a filter is set and differs from the current one. For
            // example, with firstVidFilter "B" and a first vid of "A", the first item becomes a
            // copy with vid "B".
            newItems.add(if (firstVidFilter != null && first.apartmentHeader.vid != firstVidFilter) first.copy(
                apartmentHeader = first.apartmentHeader.copy(vid = firstVidFilter!!)) else first
            )

            newItems.add(if (lastVidFilter != null && last.apartmentHeader.vid != lastVidFilter) last.copy(
                apartmentHeader = last.apartmentHeader.copy(vid = lastVidFilter!!)) else last
            )

            // Returns a new item built by copy, so the stored switchDetails keeps its original
            // vids.
            details.copy(newItems)
        }
    }

    override fun showPriceBreakdown() {
        val switchDetails = buildSwitchDetails() ?: return
        val switchPart = selectedApartmentDetails ?: return
        val header = switchPart.apartmentHeader
        // A missing payment is reported as a total of 0. The analytics event is sent before the
        // breakdown is opened.
        val total = switchDetails.payment?.totalPriceUsd ?: 0F
        sendAction(AnalyticsEvents.addToCartEvent(searchHeader, header, total.toDouble(), userUtilService.userAuthorized()))
        sendAction(SwitchDetailsAction.OpenBreakDownPrice(switchPart, searchHeader, switchDetails))
    }

    override fun contactHost(host: ApartmentHostGuestItem) {
        if (!userUtilService.userAuthorized()) {
            sendAction(SwitchDetailsAction.Authorize)
        } else {
            // For an authorized user with no switchDetails loaded yet, nothing is sent.
            buildSwitchDetails()?.apply {
                sendAction(SwitchDetailsAction.ContactHost(this))
            }
        }
    }

    companion object {
        fun addSimilarListings(endlessState: SwitchDetailsViewModel, container: ArrayList<AdapterEntity>, state: ApartmentSimilarListingsItem) {
            val header = endlessState.searchHeader
            // removeSuffix strips only a trailing comma: "Paris," becomes "Paris", while "Paris,
            // France" stays as it is.
            val hasComata = header.region.name.contains(",")
            var location = header.region.name
            if (hasComata) {
                location = location.removeSuffix(",")
            }

            // A header is always added. Its first flag tells whether similar listings follow it in
            // the container.
            if (state.items.isEmpty()) {
                container.add(ApartmentSimilarListingsHeader(false, endlessState.userUtilService.userAuthorized(), location))
            } else {
                container.add(ApartmentSimilarListingsHeader(true, endlessState.userUtilService.userAuthorized(), location))
                container.addAll(state.items)
            }
        }
    }
}
