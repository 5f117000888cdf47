/*
 * Fetches chat details for viewModel.chat, passing null as second argument.
 */
package app.chat

internal class BookApartmentFetchCoroutine(private val viewModel: ChatViewModel) {
    suspend operator fun invoke() =
        viewModel.apartmentRepository.getChatDetails(viewModel.chat, null)
}
