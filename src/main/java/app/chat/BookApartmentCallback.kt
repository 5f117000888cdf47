package app.chat

import ji.V0
import io.galrerio.rentals.refactor.data.TopSearchHeaderItem
import io.galrerio.rentals.refactor.data.common.action.chat.ChatAction

internal class BookApartmentCallback(private val viewModel: ChatViewModel) : (ChatApartmentDetailsData) -> Unit {
    override fun invoke(it: ChatApartmentDetailsData) {
        it.let { state ->
            val header = state.adapterEntities.filterIsInstance<TopSearchHeaderItem>().V0()
            // Booking is sent only when a search header is found and d() on apartmentDetails is
            // non-null; otherwise nothing happens.
            if (header != null) {
                viewModel.apartmentDetails.d()
                    ?.let { it1 -> viewModel.sendAction(ChatAction.BookReserve(it1, header)) }
            }
        }
    }
}
