/*
 * Holds the leave-review form: five check flags, seven star ratings that start at 5, the overall
 * rating, review and private texts, and one recommend flag that several boolean properties share.
 * The star view reports taps through setStarRating, and a deep link can prefill ratings once and
 * then load the trip to check that it can still be reviewed. leaveReview reads these fields to
 * build the request, and one progress LiveData serves as send-button state, next-button event and
 * progress provider.
 */
package app.trips.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.calendar.state.BaseViewModel
import app.calendar.state.ButtonState
import app.calendar.util.dateAfterDays
import app.profile.settings.UserUtilService
import com.karta.R
import io.galrerio.rentals.refactor.api.repository.TripsRepository
import io.galrerio.rentals.refactor.data.common.action.trip.TripReviewRatingReplyAction
import io.galrerio.rentals.refactor.data.trip.TripItem
import io.galrerio.rentals.refactor.ui.util.DeepLinkRating
import io.galrerio.rentals.refactor.ui.view.trip.ReviewStarView.ReviewCategory
import io.galrerio.rentals.refactor.ui.view.trip.ReviewStarView.ReviewCategory.COMFORT as ACCURACY
import io.galrerio.rentals.refactor.ui.view.trip.ReviewStarView.ReviewCategory.FACILITIES as CHECK_IN
import io.galrerio.rentals.refactor.ui.view.trip.ReviewStarView.ReviewCategory.CLEANLINESS
import io.galrerio.rentals.refactor.ui.view.trip.ReviewStarView.ReviewCategory.COMMUNICATION
import io.galrerio.rentals.refactor.ui.view.trip.ReviewStarView.ReviewCategory.HOUSE_RULES
import io.galrerio.rentals.refactor.ui.view.trip.ReviewStarView.ReviewCategory.LOCATION
import io.galrerio.rentals.refactor.ui.view.trip.ReviewStarView.ReviewCategory.VALUE_OF_MONEY as VALUE
import io.galrerio.rentals.refactor.ui.view.trip.StarRatingListener
import io.galrerio.rentals.refactor.utils.profile.AccountType
import kotlinx.coroutines.launch

class TripLeaveReviewViewModel(
    val trip: TripItem,
    val accountType: AccountType,
    val repository: TripsRepository,
    val userUtilService: UserUtilService
) : BaseViewModel(), StarRatingListener, BaseViewModel.ProgressProvider {

    /**
     * Renaming the Java getter avoids a JVM signature clash with the getProgress() override below,
     * which returns this same LiveData.
     */
    @get:JvmName("progressValue")
    val progress: MutableLiveData<ButtonState> = MutableLiveData()

    /**
     * makeBtnSingleRequestWithDefaults gets this object through progressProvider, so request
     * progress also shows on reviewState and nextButtonEvent.
     */
    override fun getProgress() = progress

    // Check safety
    var isSafe = false
    // Check cleanliness
    var isClean = false
    // Check “guest showed up”
    var isCheckedIn = false
    // Check “guest treated your space with respect”
    var isRespectful = false
    // Check “the listing was as advertised”
    var isValid = false

    /** Star-ratings */
    val houseRulesRating: MutableLiveData<Int> = MutableLiveData()
    /**
     * Like houseRulesRating above, each rating is given 5 in init, so leaveReview's !! finds a
     * value.
     */
    val cleanlinessRating: MutableLiveData<Int> = MutableLiveData()
    val communicationRating: MutableLiveData<Int> = MutableLiveData()
    val accuracyRating: MutableLiveData<Int> = MutableLiveData()
    val checkInRating: MutableLiveData<Int> = MutableLiveData()
    val locationRating: MutableLiveData<Int> = MutableLiveData()
    val valueRating: MutableLiveData<Int> = MutableLiveData()

    /** Marks rating available */
    var canSubmit:Boolean = true

    /** The standard questions' "would you recommend" answer, sent as the review's recommend flag. */
    var isPublicReview: Boolean
        get() = canSubmit
        set(value) { canSubmit = value }

    /** The same answer as the check listeners and the screens' getState() set it. */
    var recommended: Boolean
        get() = canSubmit
        set(value) { canSubmit = value }
    /**
     * Every alias in this group reads and writes canSubmit, so setting recommended, checked or
     * booleanField to false also makes anonymous true and sends recommend = false.
     */
    var booleanField: Boolean
        get() = canSubmit
        set(value) { canSubmit = value }
    /** The standard screen's check box (CheckedChangeRouter) sets the same answer. */
    var checked: Boolean
        get() = canSubmit
        set(value) { canSubmit = value }
    /** An anonymous review is the opposite choice of a public one. */
    var anonymous: Boolean
        get() = !isPublicReview
        set(value) { isPublicReview = !value }
    var privateFeedback = false
    /** Set when a step of the review flow is skipped. */
    var skipped = false
    /** Review text inputted by user */
    @JvmField var reviewText: String = ""
    /** Review what is entered in private comment */
    @JvmField var privateComment:String = ""

    /** Entered star rating */
    var overallRating = 0

    /**
     * Stays null until the first applyDeepLinkRating call stores its argument; later calls leave
     * it unchanged.
     */
    private var deepLinkRating: DeepLinkRating? = null

    /** Null unless the flow was opened from a deep link, which starts at the stars screen. */
    val actionsState get() = deepLinkRating

    /** State of the review's send button: the progress the request drives, enabled by the texts. */
    @JvmField val reviewState: MutableLiveData<ButtonState> = progress
    /**
     * Same object as progress and reviewState, under another name.
     */
    val nextButtonEvent get() = progress

    init {
        houseRulesRating.value = 5
        cleanlinessRating.value = 5
        communicationRating.value = 5
        accuracyRating.value = 5
        checkInRating.value = 5
        locationRating.value = 5
        valueRating.value = 5
        overallRating = 5
        // reviewText is still empty when init runs, so the button always starts DISABLED.
        progress.value = if (reviewText.isEmpty()) {
            ButtonState.DISABLED
        } else {
            ButtonState.ENABLED
        }
    }

    /**
     * Import aliases rename categories: COMFORT updates accuracyRating, FACILITIES updates
     * checkInRating and VALUE_OF_MONEY updates valueRating. leaveReview then sends accuracyRating
     * as comfort and checkInRating as facilities.
     */
    override fun setStarRating(category: ReviewCategory, rating: Int) {
        when (category) {
            HOUSE_RULES -> {
                houseRulesRating.value = rating
            }
            CLEANLINESS -> {
                cleanlinessRating.value = rating
            }
            COMMUNICATION -> {
                communicationRating.value = rating
            }
            ACCURACY -> {
                accuracyRating.value = rating
            }
            CHECK_IN -> {
                checkInRating.value = rating
            }
            LOCATION -> {
                locationRating.value = rating
            }
            VALUE -> {
                valueRating.value = rating
            }
            ReviewCategory.NONE -> {}
        }
    }

    /**
     * Prefills ratings from a deep link once, then loads the linked trip to check whether it can
     * still be reviewed.
     */
    fun applyDeepLinkRating(deepLinkRating : DeepLinkRating) {
        if (this.deepLinkRating == null) {
            this.deepLinkRating = deepLinkRating
            // A host's link rating goes to three categories: rating 3 sets house rules,
            // cleanliness and communication to 3 and leaves the other four at 5. A guest's link
            // sets only overallRating.
            if (accountType == AccountType.HOST) {
                setStarRating(HOUSE_RULES, deepLinkRating.rating)
                setStarRating(CLEANLINESS, deepLinkRating.rating)
                setStarRating(COMMUNICATION, deepLinkRating.rating)
            } else {
                this.overallRating = deepLinkRating.rating
            }
            val tripId = deepLinkRating.tripId
            // Runs in viewModelScope, so the load is cancelled when the view model is cleared.
            // LoadingInfoTrip is sent first, and StopLoadInfoTrip is sent on both outcomes.
            viewModelScope.launch {
                sendAction(TripReviewRatingReplyAction.LoadingInfoTrip)
                // The first lambda handles the fetched trip; the trailing one handles a failed
                // fetch by stopping loading and closing the screen.
                postActionResult(repository.getTrip(tripId), { tripItem ->
                    sendAction(TripReviewRatingReplyAction.StopLoadInfoTrip)
                    val reviewCloseAtTime = tripItem.reviewCloseAtTime
                    // A null close time skips this check; otherwise the error fires when the close
                    // time is later than the instant dateAfterDays(null) returns.
                    if (reviewCloseAtTime != null && reviewCloseAtTime.time > dateAfterDays(null).time) {
                        actions.value = errorActionCommand(R.string.review_error_review_invalid_time)
                        sendAction(TripReviewRatingReplyAction.ScreenPastTrip)
                    }
                    // The two checks are independent: a trip failing both sends ScreenPastTrip
                    // twice, and this error replaces the time error in actions.
                    if (tripItem.hasReview) {
                        actions.value = errorActionCommand(R.string.review_error_review_already)
                        sendAction(TripReviewRatingReplyAction.ScreenPastTrip)
                    }
                }) {
                    sendAction(TripReviewRatingReplyAction.StopLoadInfoTrip)
                    sendAction(TripReviewRatingReplyAction.CloseScreen)
                }
            }
        }
    }
}
