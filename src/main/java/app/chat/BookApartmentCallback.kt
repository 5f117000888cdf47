package app.chat


import io.galrerio.rentals.refactor.data.TopSearchHeaderItem
import io.galrerio.rentals.refactor.data.common.action.chat.ChatAction

internal class BookApartmentCallback(private val viewModel: ChatViewModel) : (ChatApartmentDetailsData) -> Unit {
    override fun invoke(it: ChatApartmentDetailsData) {
        it.let { state ->
            val header = state.adapterEntity.filterIsInstance<TopSearchHeaderItem>().firstOrNull()
            // Booking is sent only when a search header is found and the apartment details are
            // loaded; otherwise nothing happens.
            if (header != null) {
                viewModel.apartmentDetails.value
                    ?.let { it1 -> viewModel.sendAction(ChatAction.BookReserve(it1, header)) }
            }
        }
    }
}
