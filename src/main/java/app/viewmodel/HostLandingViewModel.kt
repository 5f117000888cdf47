/*
 * Holds the listing of the host's listing flow in listingLiveData and saves its steps through
 * HostRepository.listingUpdate. The save entry points all lead to setHostListing. It stores the
 * given listing and then calls updateProperty only when both a step id and an action are given.
 * updateProperty sends the current listing, emits the action, and replaces the listing with the
 * backend's result. Progress is reported on stateLiveData, or through HostLandingProgressProvider
 * when the secondary flag is set. Construction also fills the pager with eight help items and sets
 * an initial price.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.calendar.state.ActionEvent
import app.calendar.state.BaseViewModel
import app.calendar.state.ButtonState
import app.calendar.state.ErrorActionState
import app.calendar.state.PagerState
import app.calendar.state.makeBtnSingleRequestWithDefaults
import app.profile.settings.UserUtilService
import com.karta.R
import io.galrerio.rentals.refactor.api.repository.ApartmentRepository
import io.galrerio.rentals.refactor.api.repository.HostRepository
import io.galrerio.rentals.refactor.data.RegionItem
import io.galrerio.rentals.refactor.data.host.HostLandingHelp
import io.galrerio.rentals.refactor.data.host.HostListingData
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

class HostLandingViewModel(
        private val repository: HostRepository,
        private val repositoryApartment: ApartmentRepository,
        val userUtilService: UserUtilService
) : BaseViewModel(), BaseViewModel.ProgressProvider {

    /**
     * Eight fixed title/message pairs, handed to the pager state in init in this order.
     */
    val helpItems: List<HostLandingHelp> = listOf(
            HostLandingHelp(R.string.host_landing_help_n1_title, R.string.host_landing_help_n1_message),
            HostLandingHelp(R.string.host_landing_help_n2_title, R.string.host_landing_help_n2_message),
            HostLandingHelp(R.string.host_landing_help_n3_title, R.string.host_landing_help_n3_message),
            HostLandingHelp(R.string.host_landing_help_n4_title, R.string.host_landing_help_n4_message),
            HostLandingHelp(R.string.host_landing_help_n5_title, R.string.host_landing_help_n5_message),
            HostLandingHelp(R.string.host_landing_help_n6_title, R.string.host_landing_help_n6_message),
            HostLandingHelp(R.string.host_landing_help_n7_title, R.string.host_landing_help_n7_message),
            HostLandingHelp(R.string.host_landing_help_n8_title, R.string.host_landing_help_n8_message))

    val priceLiveData = MutableLiveData<Double>()
    val regionLiveData = MutableLiveData<RegionItem>()

    /**
     * Runs only after construction, so the reference to stateLiveData, declared just below, is
     * already initialized by then.
     */
    override fun getProgress() = stateLiveData
    val stateLiveData = MutableLiveData<ButtonState>()
    val secondaryStateLiveData = MutableLiveData<ButtonState>()

    val listingLiveData = MutableLiveData<HostListingData>()
    /**
     * This getter and the next two return the same listingLiveData object, so observers of any of
     * these names see every change.
     */
    val houseRulesLiveData get() = listingLiveData
    /** The edit screen's chosen cancellation policy becomes the listing's preset (saved with the rules). */
    fun saveHouseRules(policy: String) { listingLiveData.value?.listing?.cp_preset = policy }
    val listingData get() = listingLiveData
    val listing get() = listingLiveData

    init {
        state.value = PagerState.DataList(helpItems)
        // Starts at 0.0 so that any exception caught below still leaves a number to publish.
        var price = 0.0
        try {
            // The string "0" parses to 0.0, and 0.0 × 27 = 0.0. One percent of that rounds to 0,
            // so the subtraction leaves 0.0.
            price = java.lang.Double.parseDouble("0") * 27
            price -= (price * 0.01).roundToInt()

        } catch (e: Exception) {
        }
        priceLiveData.value = price
    }

    /**
     * A request is sent only when id and action are both non-null. The listing is stored either
     * way.
     */
    fun setHostListing(listing: HostListingData?, id: Int? = null, action: ActionEvent? = null, useSecondaryLoaded: Boolean = false) {
        logging.AppLogger.warn("setHostListing")
        // A null listing replaces the current one too, and updateProperty will then skip the
        // request.
        listingLiveData.value = listing
        id?.let {
            action?.let {
                updateProperty(id, action, useSecondaryLoaded)
            }
        }
    }

    fun updateProperty(id: Int, action: ActionEvent, useSecondary: Boolean) {
        // Recorded before the coroutine launches, so the action is kept even when no request
        // follows because the listing is null.
        lastSequenceAction = action
        viewModelScope.launch {
            // Without a current listing, nothing is sent, no progress is shown and no action is
            // emitted.
            listingLiveData.value?.let {
                // Inside onSuccess, `it` is the repository's result, not the listing that was
                // sent. The action is emitted first. The result is stored and then replaced by a
                // copy(), so observers receive a new instance.
                makeBtnSingleRequestWithDefaults({
                    repository.listingUpdate(it, id)
                }, onSuccess = {
                    actions.value = ErrorActionState.ErrorDataState(action)
                    listingLiveData.value = it
                    listingLiveData.value = listingLiveData.value?.copy()
                }, progressProvider = if (useSecondary) HostLandingProgressProvider(this@HostLandingViewModel) else this@HostLandingViewModel)
            }
        }
    }

    /**
     * Exposes the same repository passed to the constructor.
     */
    val hostRepository: HostRepository get() = repository

    /** The action of the last step sent (updateProperty); the calendar step tells its exits apart by it. */
    private var lastSequenceAction: ActionEvent? = null

    /**
     * Null until the first updateProperty call. After that it is the most recent action, whether
     * or not its request succeeded.
     */
    fun getLastSequenceAction(): ActionEvent? = lastSequenceAction

    /** The listing the method page created (or loaded) becomes the flow's listing. */
    fun updateListingData(listing: HostListingData?) = setHostListing(listing)

    /** Saves step [id] of [listing]; [action] comes back to the screen when the backend took it. */
    fun updateListing(listing: HostListingData?, id: Int, action: ActionEvent) = setHostListing(listing, id, action)

    /** Saves [listing] as it stands (the listing step). */
    fun updateListing(listing: HostListingData?, action: ActionEvent) = setHostListing(listing, HostListingData.UPDATE_LISTING, action)

    /** Saves step [id] of the flow's current listing. */
    fun updateListing(id: Int, action: ActionEvent, useSecondary: Boolean) = updateProperty(id, action, useSecondary)

    /** Saves step [hostListings] of [listingData]; a save-and-exit ([exit]) shows its progress on the toolbar. */
    fun prepareUpdateListing(listingData: HostListingData?, hostListings: Int, action: ActionEvent, exit: Boolean = false) =
        setHostListing(listingData, hostListings, action, exit)
}
