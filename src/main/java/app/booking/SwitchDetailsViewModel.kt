package app.booking

import androidx.lifecycle.MutableLiveData
import app.calendar.state.BaseViewModel
import app.calendar.state.ButtonState
import app.calendar.state.PagerState
import app.coroutines.ViewModelScopes
import app.media2.AnalyticsEvents
import app.nav.actions.ApartmentHostGuestHandler
import app.profile.settings.UserUtilService
import app.text.StringUtils2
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

/**
 * Detail screen of a switch result with two tabs: tab 0 maps to the first apartment, and any other
 * value, including none, maps to the last.
 */
class SwitchDetailsViewModel constructor(
    private val switchItem: SwitchResultItem,
    topSearchHeaderItem: TopSearchHeaderItem,
    private val userUtilService: UserUtilService,
    private val apartmentRepository: ApartmentRepository
) : BaseViewModel(), BaseViewModel.ProgressProvider, ApartmentHostGuestHandler, ApartmentFooterListener {
    private val searchHeader: TopSearchHeaderItem = topSearchHeaderItem

    private val viewState = MutableLiveData<ButtonState>()

    private val firstTabItems: ArrayList<Any> = ArrayList()
        get() = field

    private val secondTabItems: ArrayList<Any> = ArrayList()
        get() = field

    private val firstTabTitles: ArrayList<String> = ArrayList()
        get() = field

    private val secondTabTitles: ArrayList<String> = ArrayList()
        get() = field

    val titlesLiveData: MutableLiveData<List<String>> = MutableLiveData()
        get() = field

    val paymentLiveData: MutableLiveData<ApartmentPaymentData> = MutableLiveData()
        get() = field

    val selectedTab: MutableLiveData<Int> = MutableLiveData()
        get() = field

    override val isOwnerApartment: Boolean
        get() {
            // With no tab selected, or any tab other than 0, the last apartment decides; false
            // until details are loaded.
            val state = selectedTab.d()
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

    /**
     * Tab 0 is set before loading starts, so a later selectTab(0, false) returns early; the first
     * render of tab 0 needs force = true.
     */
    init {
        selectedTab.j(0)
        loadApartments()
    }

    fun selectTab(tabIndex: Int, force: Boolean) {
        if (selectedTab.d() == tabIndex && !force) {
            return
        }

        // The index is stored before it is checked, so a value other than 0 or 1 is kept while
        // titles and pager state stay as they were.
        selectedTab.j(tabIndex)
        val newState: PagerState<*> = when (selectedTab.d()) {
            0 -> {
                titlesLiveData.j(firstTabTitles)
                PagerState.DataList(firstTabItems)
            }
            1 -> {
                titlesLiveData.j(secondTabTitles)
                PagerState.DataList(secondTabItems)
            }
            else -> return
        }

        state.j(newState)
    }

    override fun onResume() {
    }

    override fun onPause() {
    }

    override fun openHostProfile(host: ApartmentHostGuestItem) {
        sendAction(SwitchDetailsAction.OpenProfile(host))
    }

    override fun getProgress() = viewState

    private fun loadApartments(firstVid: String? = null, lastVid: String? = null) {
        // Runs in this ViewModel's scope; both vids are null on the load started from init.
        ViewModelScopes.scopeOf(this).launch { LoadSwitchDataJob(this@SwitchDetailsViewModel, firstVid, lastVid).run() }
    }

    /**
     * Reads the vid-filtered copy from buildSwitchDetails, not switchDetails itself.
     */
    internal fun getSelectedApartmentDetails(): ApartmentDetailsShortItem? {
        return buildSwitchDetails()?.let { switch ->
            if (selectedTab.d() == 0) switch.firstApartmentDetails() else switch.lastApartmentDetails()
        }
    }

    fun createRatingEntity(): RatingApartmentEntity? {
        return getSelectedApartmentDetails()?.let { details ->
            RatingApartmentEntity(
                details.apartmentHeader.listingId,
                details.hostInfo.accountId,
                details.apartmentHeader.rating,
                details.apartmentHeader.reviewsCount,
                null
            )
        }
    }

    /**
     * Returns a copy whose first and last headers carry firstVidFilter and lastVidFilter when
     * those are set and differ, keeping first before last; null until switchDetails is loaded.
     */
    private fun buildSwitchDetails(): SwitchDetailsItem? {
        return switchDetails?.let { details ->
            val first = details.firstApartmentDetails()
            val last = details.lastApartmentDetails()

            val newItems = ArrayList<ApartmentDetailsShortItem>()
            newItems.add(if (firstVidFilter != null && first.apartmentHeader.vid != firstVidFilter) first.copy(
                apartmentHeader = first.apartmentHeader.copy(vid = firstVidFilter!!)) else first
            )

            newItems.add(if (lastVidFilter != null && last.apartmentHeader.vid != lastVidFilter) last.copy(
                apartmentHeader = last.apartmentHeader.copy(vid = lastVidFilter!!)) else last
            )

            details.copy(newItems)
        }
    }

    override fun showPriceBreakdown() {
        val switchDetails = buildSwitchDetails() ?: return
        val switchPart = getSelectedApartmentDetails() ?: return
        val header = switchPart.apartmentHeader
        // A missing payment or total price is reported as 0.
        val total = switchDetails.payment?.totalPriceUsd ?: 0F
        // The analytics event goes out before the breakdown opens, and only when both details
        // exist.
        sendAction(AnalyticsEvents.addToCartEvent(searchHeader, header, total.toDouble(), userUtilService.userAuthorized()))
        sendAction(SwitchDetailsAction.OpenBreakDownPrice(switchPart, searchHeader, switchDetails))
    }

    override fun contactHost(host: ApartmentHostGuestItem) {
        if (!userUtilService.userAuthorized()) {
            sendAction(SwitchDetailsAction.Authorize)
        } else {
            // Nothing is sent while switchDetails is null.
            buildSwitchDetails()?.apply {
                sendAction(SwitchDetailsAction.ContactHost(this))
            }
        }
    }

    companion object {
        fun addSimilarListings(endlessState: SwitchDetailsViewModel, container: ArrayList<Any>, state: ApartmentSimilarListingsItem) {
            val header = endlessState.searchHeader
            // A region name containing a comma is passed through trimSuffix with "," before it is
            // shown.
            val hasComata = StringUtils2.containsText(header.region.name, ",", false)
            var location = header.region.name
            if (hasComata) {
                location = StringUtils2.trimSuffix(location, ",")
            }

            // The header is always added; its first flag is true only when there are similar
            // items, which follow it in their own order.
            if (state.items.isEmpty()) {
                container.add(ApartmentSimilarListingsHeader(false, endlessState.userUtilService.userAuthorized(), location))
            } else {
                container.add(ApartmentSimilarListingsHeader(true, endlessState.userUtilService.userAuthorized(), location))
                container.addAll(state.items)
            }
        }
    }
}
