/*
 * Pages through trip reviews or ratings for the signed-in account, using two tabs tracked by mode
 * and selectedTab. The PagerViewModel base calls fetchAllItemsForPage, which picks a guest or host
 * repository query from the account type and the current mode. It also calls successLoad, which
 * for a guest on the guest tab appends the guest profile's score to the loaded items. Choosing a
 * tab resets mode and reloads only when the tab differs from the last one. List callbacks turn
 * taps into TripReviewAction actions.
 */
package app.verify

import androidx.lifecycle.MutableLiveData
import com.karta.R
import io.galrerio.rentals.refactor.api.ResultWrapper
import io.galrerio.rentals.refactor.api.repository.TripsRepository
import io.galrerio.rentals.refactor.data.AdapterEntity
import io.galrerio.rentals.refactor.data.common.PagerResult
import io.galrerio.rentals.refactor.data.common.action.trip.TripReviewAction
import io.galrerio.rentals.refactor.data.listing.ApartmentDetailsHeaderItem
import io.galrerio.rentals.refactor.data.review.ReviewItem
import io.galrerio.rentals.refactor.data.review.TYPE
import io.galrerio.rentals.refactor.data.review.TripReviewRatingItem
import io.galrerio.rentals.refactor.data.trip.TripItem
import io.galrerio.rentals.refactor.utils.profile.AccountType
import app.profile.settings.UserUtilService
import app.ui.ReviewListener
import app.ui.delegates.ApartmentListener
import app.ui.delegates.TripActionHandler
import app.ui.delegates.TripListener
import app.calendar.state.PagerState
import app.calendar.state.PagerViewModel

class TripReviewsViewModel(
    selectHostTab: Boolean,
    val userService: UserUtilService,
    val tripsRepository: TripsRepository
) : PagerViewModel(), TripListener, ReviewListener, TripActionHandler, ApartmentListener {

    /**
     * MODE_GUEST pairs with tab 0 and MODE_HOST with tab 1. Mode starts as guest unless the
     * constructor asks for the host tab.
     */
    private var mode = MODE_GUEST
    val selectedTab = MutableLiveData<Int>()

    init {
        if (selectHostTab) {
            mode = MODE_HOST
            selectedTab.value = 1
        }

        // Runs after mode is set, so the first load already uses the chosen tab.
        refresh(true)
    }

    override suspend fun fetchAllItemsForPage(headers: List<AdapterEntity>): ResultWrapper<PagerResult> {
        // There are four cases, each with its own boolean filter arguments and the base class's
        // paging cursor. A guest account queries guest reviews with TYPE.REVIEW on the host tab
        // and TYPE.RATING on the guest tab. A host account queries host reviews with TYPE.RATING
        // on the host tab and TYPE.REVIEW on the guest tab.
        return if (userService.getAccountType() == AccountType.GUEST) {
            if (mode == MODE_HOST) {
                tripsRepository.getTripGuestReview(
                    headers, null, null,
                    userService.getGuestProfile().account_id, TYPE.REVIEW, cursor
                )
            } else {
                tripsRepository.getTripGuestReview(
                    headers, false, null,
                    userService.getGuestProfile().account_id, TYPE.RATING, cursor
                )
            }
        } else {
            if (mode == MODE_HOST) {
                tripsRepository.getTripHostReview(
                    headers, null, null,
                    userService.getHostProfile().account_id, TYPE.RATING, cursor
                )
            } else {
                tripsRepository.getTripHostReview(
                    headers, null, false,
                    userService.getHostProfile().account_id, TYPE.REVIEW, cursor
                )
            }
        }
    }

    override fun successLoad(pagerResult: PagerResult) {
        super.successLoad(pagerResult)
        if (userService.getAccountType() == AccountType.GUEST) {
            if (mode == MODE_GUEST) {
                // Runs only when the guest profile has a score. It overwrites state with the page
                // items plus the score as the last entry.
                userService.getGuestProfile().score?.run {
                    state.value = (
                        itemsState(
                            pagerResult.items + listOf(this)
                        )
                    )
                }
            }
        }
    }

    override val emptyState: PagerState.EmptyState get() {

        val tabName: Int
        val imageRes: Int?
        val buttonText: Int?
        val buttonAction: Int

        // A guest gets a find-home button text with action 1. A host gets no button text and
        // action 9. Both use the same image.
        if (userService.getAccountType() == AccountType.GUEST) {
            tabName = R.string.reviews_guest_empty
            imageRes = R.drawable.no_guest_review
            buttonText = R.string.main_text_find_home
            buttonAction = 1
        } else {
            tabName = R.string.reviews_host_empty
            imageRes = R.drawable.no_guest_review
            buttonText = null
            buttonAction = 9
        }

        return emptyState(null, tabName, imageRes, buttonText, buttonAction)
    }

    override fun onReviewClicked(item: ReviewItem) {

    }

    override fun onTabSelected(position: Int) {
        mode = if (position == 0) MODE_GUEST else MODE_HOST
        // Comparing with the previous tab skips a reload when the same tab is chosen again. A null
        // value, before any tab has been stored, always reloads.
        val localTab = selectedTab.value

        if (localTab == null || localTab != position) {
            refresh(true)
        }

        // Stored after the comparison so the check above still sees the old tab.
        selectedTab.value = position
    }

    override fun onApartment(item: ApartmentDetailsHeaderItem) {

    }

    override fun onTripClicked(trip: TripItem) {
        // Trip taps are forwarded only for guest accounts; for a host account nothing happens.
        if (userService.getAccountType() == AccountType.GUEST) {
            sendAction(TripReviewAction.TripClicked(trip))
        }
    }

    override fun onReplyHost(tripReviewRatingItem: TripReviewRatingItem) {
        sendAction(TripReviewAction.TripReplyHost(tripReviewRatingItem))
    }

    override fun onReplyGuest(item: ReviewItem) {
        sendAction(TripReviewAction.TripReplyGuest(item))
    }

    override fun onLeaveReview(trip: TripItem) {
        when {
            userService.getAccountType() == AccountType.GUEST ->
                sendAction(TripReviewAction.TripLeaveReviewGuest(trip))
            else ->
                sendAction(TripReviewAction.TripLeaveReviewHost(trip))
        }
    }

    companion object {
        private const val MODE_GUEST = 1
        private const val MODE_HOST = 2
    }
}
