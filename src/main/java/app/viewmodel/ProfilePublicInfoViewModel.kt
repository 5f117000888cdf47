/*
 * Pages review lists for a public profile, where viewMode decides which trips repository call
 * fetchAllItemsForPage makes. Construction picks a starting mode from the account type, and
 * updateUser loads the public profile and its verification status. For hosts, updateUser switches
 * the mode and sets the tab type from the partner flag. Tab clicks map a position and the current
 * tab type to a mode, and selectTab clears the list and restarts paging. In guest mode a
 * successful page gets the profile score appended.
 */
package app.viewmodel

import androidx.lifecycle.viewModelScope
import androidx.lifecycle.MutableLiveData
import app.calendar.state.BaseViewModel
import app.calendar.state.PagerState
import app.calendar.state.PagerViewModel
import app.profile.settings.UserUtilService
import app.ui.ReviewListener
import app.ui.TabSelectionListener
import com.karta.R
import io.galrerio.rentals.refactor.api.repository.ListingRepository
import io.galrerio.rentals.refactor.api.repository.ProfileRepository
import io.galrerio.rentals.refactor.api.repository.TripsRepository
import io.galrerio.rentals.refactor.data.AdapterEntity
import io.galrerio.rentals.refactor.data.common.PagerResult
import io.galrerio.rentals.refactor.data.common.action.ProfileInfoAction
import io.galrerio.rentals.refactor.data.listing.ApartmentDetailsHeaderItem
import io.galrerio.rentals.refactor.data.profile.ProfileAccountEditData
import io.galrerio.rentals.refactor.data.profile.verify.VerifyData
import io.galrerio.rentals.refactor.data.review.ReviewItem
import io.galrerio.rentals.refactor.utils.profile.AccountType
import kotlinx.coroutines.launch

class ProfilePublicInfoViewModel(
    val accountId: String,
    val profileId: String,
    val accountType: AccountType,
    private val profileRepository: ProfileRepository,
    private val tripsRepository: TripsRepository,
    private val listingRepository: ListingRepository,
    val userUtilService: UserUtilService,
) : PagerViewModel(), ReviewListener,
    TabSelectionListener, app.ui.delegates.ListingListener {

    val verifyData = MutableLiveData<VerifyData>()
    val accountEditData = MutableLiveData<ProfileAccountEditData>()
    /**
     * Records the raw clicked position, even when the click leaves the mode unchanged.
     */
    val selectedTab=MutableLiveData<Int>()
    val tabType=MutableLiveData<ProfileTabType>()
    /**
     * A host starts in HOST_MODE, but updateUser replaces this with HOST_TO_GET_GUEST_REVIEWS once
     * the profile arrives.
     */
    var viewMode = if (accountType == AccountType.HOST) HOST_MODE else GUEST_MODE

    /**
     * A guest's tab type is known at once, so paging starts here and updateUser must not reselect
     * the tab. A host must wait for the profile's partner flag, so updateUser(true) selects the
     * tab instead.
     */
    init {
        if (accountType == AccountType.GUEST) {
            tabType.value = ProfileTabType.TAB_TYPE_GUEST
            selectTab(viewMode)
            updateUser(false)
        }else{
            updateUser(true)
        }
    }

    override suspend fun fetchAllItemsForPage(p: List<AdapterEntity>) = when (viewMode) {
        HOST_MODE -> tripsRepository.getRatingsHostAboutGuest(p, accountId, cursor)
        HOST_TO_GET_GUEST_REVIEWS -> {
            // Anonymous viewers pass a null user id to the listing reviews request.
            val userId =
                if (userUtilService.userAuthorized()) userUtilService.currentUser.account_id else null
            tripsRepository.getReviewsHostAboutListings(p, accountId, userId, cursor)
        }
        GUEST_MODE -> tripsRepository.getRatingsAboutGuest(p, accountId, cursor)
        else -> throw IllegalArgumentException("Wrong tag. Received: $viewMode")
    }

    /**
     * The score is appended only in guest mode and only once the profile has loaded; a page that
     * finishes earlier is shown without it.
     */
    override fun successLoad(pagerResult: PagerResult) {
        super.successLoad(pagerResult)
        if (viewMode == GUEST_MODE) {
            val score = accountEditData.value?.score
            if (score != null) {
                state.value = itemsState(pagerResult.items + listOf(score))
            }
        }
    }

    override fun onReviewClicked(item: ReviewItem) {
        TODO("Not yet implemented")
    }

    /**
     * The reviewer opens as a host when viewing a guest, or a host in HOST_MODE. For example, a
     * host profile in HOST_TO_GET_GUEST_REVIEWS opens the reviewer as a guest.
     */
    override fun onReviewerClicked(item: ReviewItem) {
        var openMode = AccountType.GUEST
        if(accountType==AccountType.GUEST || (accountType==AccountType.HOST && viewMode== HOST_MODE)){
            openMode=AccountType.HOST
        }
        // A review with no reviewer sends no action.
        item.reviewer?.let {
            sendAction(ProfileInfoAction.OpenProfile(it.accountId, it.profileId, openMode))
        }
    }

    /**
     * The profile request and then the verification request are made one after the other in a
     * single coroutine.
     */
    fun updateUser(updateTab:Boolean){
        viewModelScope.launch {
            postActionResultSilently(profileRepository.accountProfilePublic(profileId)) {
                    accountEditData.value = it
                    // For hosts, the mode always becomes HOST_TO_GET_GUEST_REVIEWS here, whatever
                    // tab was shown before.
                    if(accountType==AccountType.HOST){
                        viewMode= HOST_TO_GET_GUEST_REVIEWS
                        tabType.value = if(it.isPartner) ProfileTabType.TAB_TYPE_HOST_PARTNER else ProfileTabType.TAB_TYPE_HOST
                        if(updateTab){
                            selectTab(viewMode)
                        }
                    }
                }
            postActionResultSilently(profileRepository.verifyStatus(accountId)) {
                verifyData.value = it
            }
        }
    }

    /**
     * Emptying the list before refresh keeps the previous mode's reviews from being displayed
     * while the new mode loads.
     */
    fun selectTab(mode: Int) {
        viewMode = mode
        state.value = PagerState.DataList(emptyList())
        refresh(true)
    }

    // Modes deciding which reviews fetchPage loads
    companion object {
        private const val HOST_MODE = 1
        private const val HOST_TO_GET_GUEST_REVIEWS = 2
        private const val GUEST_MODE = 3
    }

    /**
     * At position 0, a non-host gets GUEST_MODE. A host with TAB_TYPE_HOST gets HOST_MODE, and a
     * partner or guest tab type gets HOST_TO_GET_GUEST_REVIEWS. Before the profile loads, the tab
     * type is null and nothing reloads. Position 1 always loads listing reviews, and any other
     * position is only recorded.
     */
    override fun onTabSelected(position: Int) {
        selectedTab.value = position
        when(position){
            0 ->{
                if(accountType!=AccountType.HOST){
                    selectTab(GUEST_MODE)
                }else{
                    when(tabType.value){
                        ProfileTabType.TAB_TYPE_HOST ->{
                            selectTab(HOST_MODE)
                        }
                        ProfileTabType.TAB_TYPE_HOST_PARTNER, ProfileTabType.TAB_TYPE_GUEST ->{
                            selectTab(HOST_TO_GET_GUEST_REVIEWS)
                        }
                        null -> {}
                    }
                }
            }
            1 ->{
                selectTab(HOST_TO_GET_GUEST_REVIEWS)
            }
        }
    }

    override val emptyState: PagerState.EmptyState
        get() = emptyState(title = R.string.empty_view_reviews, description = R.string.empty_view_description_empty)

    /**
     * Set from the account type or the partner flag; onTabSelected reads it to map position 0 to a
     * mode.
     */
    enum class ProfileTabType{
        TAB_TYPE_GUEST,TAB_TYPE_HOST,TAB_TYPE_HOST_PARTNER
    }

    /**
     * Forwards a tapped listing header as a navigation action.
     */
    override fun onApartment(item: ApartmentDetailsHeaderItem) {
        sendAction(ProfileInfoAction.Listing(item))
    }
}
