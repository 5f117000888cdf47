/*
 * Pages through the reviews of one rated apartment and turns taps on a reviewer into profile
 * navigation. Each page fetch passes the items already loaded, ratingApartment and the pager's
 * cursor to the trips repository, which returns the page result.
 */
package app.booking

import app.calendar.state.PagerViewModel
import app.profile.settings.UserUtilService
import app.ui.ReviewListener
import io.galrerio.rentals.refactor.api.ResultWrapper
import io.galrerio.rentals.refactor.api.repository.TripsRepository
import io.galrerio.rentals.refactor.data.AdapterEntity
import io.galrerio.rentals.refactor.data.common.PagerResult
import io.galrerio.rentals.refactor.data.common.action.ProfileInfoAction
import io.galrerio.rentals.refactor.data.listing.ApartmentDetailsHeaderItem
import io.galrerio.rentals.refactor.data.review.RatingApartmentEntity
import io.galrerio.rentals.refactor.data.review.ReviewItem
import io.galrerio.rentals.refactor.utils.profile.AccountType

class ReviewListViewModel(
    private val tripsRepository: TripsRepository,
    val userUtilService: UserUtilService
) : PagerViewModel(), ReviewListener {

    /**
     * Every page fetch reads this value, so it has to hold the wanted apartment before paging
     * starts; until then EMPTY is sent.
     */
    var ratingApartment: RatingApartmentEntity = RatingApartmentEntity.EMPTY

    override suspend fun fetchAllItemsForPage(list: List<AdapterEntity>): ResultWrapper<PagerResult> {
        return tripsRepository.getReviewListings(
            list,
            ratingApartment,
            this.cursor
        )
    }

    override fun onReviewClicked(item: ReviewItem) {
        TODO("Not yet implemented")
    }

    override fun onReviewerClicked(item: ReviewItem) {
        // A tap on a review with no reviewer does nothing; otherwise the profile opens with the
        // reviewer's account and profile ids, always as a guest account.
        item.reviewer?.let { reviewer ->
            sendAction(
                ProfileInfoAction.OpenProfile(
                    reviewer.accountId,
                    reviewer.profileId,
                    AccountType.GUEST
                )
            )
        }
    }

    /** The listing's reviews have no tabs. */
    override fun onTabSelected(position: Int) = Unit

    override fun onApartment(item: ApartmentDetailsHeaderItem) {
        TODO("Not yet implemented")
    }
}
