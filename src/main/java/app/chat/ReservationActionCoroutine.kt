/*
 * Fetches the trip for a reservation and turns the chat action type into a UI action: opening the
 * itinerary, or starting, refusing or expiring a review. TripFetcher supplies the trip and
 * TripActionHandler chooses the action, both run through makeBtnSingleRequestWithDefaults with the
 * view model as progress provider.
 */
package app.chat

import app.calendar.state.makeBtnSingleRequestWithDefaults
import io.galrerio.rentals.refactor.data.common.action.chat.ChatAction
import io.galrerio.rentals.refactor.data.profile.reservations.ReservationsItemData
import io.galrerio.rentals.refactor.data.trip.TripItem
import io.galrerio.rentals.refactor.utils.profile.AccountType
import java.util.Calendar

class ReservationActionCoroutine(private val viewModel: ChatViewModel, private val reservation: ReservationsItemData, private val actionType: ChatViewModel.ChatActionType) {
    suspend fun run() {
        viewModel.makeBtnSingleRequestWithDefaults(TripFetcher(viewModel, reservation)::run, TripActionHandler(actionType, viewModel, reservation), progressProvider = viewModel)
    }

    private class TripActionHandler(private val actionType: ChatViewModel.ChatActionType, private val viewModel: ChatViewModel, private val reservation: ReservationsItemData) : (TripItem) -> Unit {
        /**
         * Any ordinal other than 2 or 3 matches no branch and sends no action.
         */
        override operator fun invoke(tripItem: TripItem) {
            // Ordinal 2 opens the itinerary, ordinal 3 starts a review if it is still allowed.
            when (actionType.ordinal) {
                2 -> viewModel.sendAction(ChatAction.OpenItinerary(reservation, tripItem))
                // An existing review is checked first, so it wins over any close time.
                3 -> if (tripItem.hasReview) {
                    viewModel.sendAction(ChatAction.AlreadyHasReview)
                } else if (tripItem.reviewCloseAtTime == null || Calendar.getInstance().time.compareTo(tripItem.reviewCloseAtTime) <= 0) {
                    // Reached when reviewCloseAtTime is null or not yet past; compareTo returns 0
                    // at the exact close time, so that moment still allows a review. Guest chats
                    // get ReviewGuest, every other account type ReviewHost.
                    viewModel.sendAction(if (viewModel.chat.getChatType() === AccountType.GUEST) ChatAction.ReviewGuest(tripItem) else ChatAction.ReviewHost(tripItem))
                } else {
                    // Only when the close time lies strictly before now.
                    viewModel.sendAction(ChatAction.ReviewTimeExpired)
                }
            }
        }
    }

    private class TripFetcher(private val viewModel: ChatViewModel, private val reservation: ReservationsItemData) {
        suspend fun run() = viewModel.tripsRepository.getTrip(reservation)
    }
}
