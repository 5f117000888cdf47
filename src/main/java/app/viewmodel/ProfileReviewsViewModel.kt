/*
 * Pages review and rating lists for the profile screen, switching between three sources through a
 * numeric tab type. Each tab change clears the list and calls refresh, and the pager calls
 * fetchAllItemsForPage with the current tab and cursor. It also holds the profile menu entries,
 * verification data and current user, and turns clicks into actions.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import app.calendar.state.BaseViewModel
import app.calendar.state.PagerState
import app.calendar.state.PagerViewModel
import app.profile.settings.UserUtilService
import app.ui.ProfileReviewsListener
import app.ui.delegates.ListingListener
import app.ui.delegates.ProfileMenuListener
import com.karta.R
import io.galrerio.rentals.refactor.api.ResultWrapper
import io.galrerio.rentals.refactor.api.repository.ListingRepository
import io.galrerio.rentals.refactor.api.repository.ProfileRepository
import io.galrerio.rentals.refactor.api.repository.TripsRepository
import io.galrerio.rentals.refactor.data.AdapterEntity
import io.galrerio.rentals.refactor.data.common.PagerResult
import io.galrerio.rentals.refactor.data.common.action.ProfileInfoAction
import io.galrerio.rentals.refactor.data.listing.ApartmentDetailsHeaderItem
import io.galrerio.rentals.refactor.data.profile.ProfileAccountData
import io.galrerio.rentals.refactor.data.profile.ProfileMenuItem
import io.galrerio.rentals.refactor.data.profile.verify.VerifyData
import io.galrerio.rentals.refactor.data.review.ReviewItem
import io.galrerio.rentals.refactor.utils.profile.AccountType

class ProfileReviewsViewModel(
    val profileRepository: ProfileRepository,
    val tripsRepository: TripsRepository,
    val listingRepository: ListingRepository,
    val userUtilService: UserUtilService,
) : PagerViewModel(), ProfileReviewsListener, ProfileMenuListener, ListingListener {
    // 1: host ratings about guests, 2: host reviews about listings, 3: ratings about the guest
    var tabType = if (getAccountType() == AccountType.HOST) {
        1
    } else {
        3
    }

    val selectedTab = MutableLiveData<Int>()
    val menuItems = MutableLiveData<PagerState>()
    val verificationData = MutableLiveData<VerifyData>()
    val currentUser = MutableLiveData<ProfileAccountData.Profile>()

    /**
     * The tabType initializer runs before this block, so selectTab starts the first load during
     * construction.
     */
    init {
        menuItems.value = PagerState.DataList(
            listOf(
                ProfileMenuItem.ABOUT_YOU,
                ProfileMenuItem.PAYMENT_METHOD,
                ProfileMenuItem.PAYOUT_PREFERENCES,
                ProfileMenuItem.TRUST_VERIFICATIONS,
                ProfileMenuItem.NOTIFICATIONS,
                ProfileMenuItem.SECURITY
            )
        )

        verificationData.value = userUtilService.getVerificationData()
        currentUser.value = userUtilService.currentUser

        selectTab(tabType)
    }

    override val emptyState: PagerState.EmptyState get() = emptyState(
        R.string.empty_view_reviews,
        R.string.empty_view_description_empty
    )

    override suspend fun fetchAllItemsForPage(existingItems: List<AdapterEntity>): ResultWrapper<PagerResult> =
        when (tabType) {
            // The guest account id is passed only for an authorized user and is null otherwise.
            2 ->
                tripsRepository.getReviewsHostAboutListings(
                    existingItems,
                    userUtilService.getHostProfile().account_id,
                    if (userUtilService.userAuthorized()) userUtilService.getGuestProfile().account_id else null, cursor
                )

            1 ->
                tripsRepository.getRatingsHostAboutGuest(existingItems, userUtilService.getHostProfile().account_id, cursor)

            3 ->
                tripsRepository.getRatingsAboutGuest(existingItems, userUtilService.getGuestProfile().account_id, cursor)

            else -> throw IllegalArgumentException("Wrong tag. Received: $tabType")
        }

    override fun successLoad(pagerResult: PagerResult) {
        super.successLoad(pagerResult)
        // On the guest-ratings tab, the guest's score, if present, is appended after the loaded
        // items and replaces the state set by the base class.
        if (tabType == 3) {
            userUtilService.getGuestProfile().score?.let {state.value = itemsState(pagerResult.items + listOf(it)) }
        }
    }

    override fun onTabSelected(position: Int) {
        selectedTab.value = position
        // Position 0 opens tab 1 for a host and tab 3 for others, and position 1 opens tab 2. Any
        // other position only updates selectedTab.
        when (position) {
            0 ->
                if (getAccountType() == AccountType.HOST) selectTab(1)
                else selectTab(3)
            1 -> selectTab(2)
        }
    }

    override fun onMenuItemClick(item: ProfileMenuItem) {
        sendAction(item)
    }

    fun selectTab(tag: Int) {
        tabType = tag
        // The list is emptied before the forced refresh, so rows from the previous tab are not
        // shown with the new tab's rows.
        state.value = PagerState.DataList(listOf())
        refresh(true)
    }

    fun getAccountType() = userUtilService.getAccountType()

    /** The account type, the paged reviews state and the user reload under the names the account page reads. */
    @get:JvmName("accountTypeValue")
    val accountType get() = getAccountType()
    val tabs get() = state
    suspend fun updateUser() = app.viewmodel.updateUser(this)

    override fun onReviewItemClicked(item: ReviewItem) {
    }

    override fun onReviewerClicked(item: ReviewItem) {
        // A guest viewer, or a host on tab 1, opens the reviewer as a host. A host on tab 2 or 3
        // opens the reviewer as a guest.
        val accountType = if (getAccountType() == AccountType.GUEST ||
            (getAccountType() == AccountType.HOST && tabType == 1)
        ) AccountType.HOST
        else AccountType.GUEST

        // Items without a reviewer send no action.
        item.reviewer?.let { sendAction(ProfileInfoAction.OpenProfile(it.accountId, it.profileId, accountType)) }
    }

    override fun onApartment(item: ApartmentDetailsHeaderItem) {
        sendAction(ProfileInfoAction.Listing(item))
    }
}
