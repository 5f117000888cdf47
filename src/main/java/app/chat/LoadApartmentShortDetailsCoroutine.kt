/*
 * Fetches apartment short details for viewModel.chat from the apartment repository.
 */
package app.chat

internal class LoadApartmentShortDetailsCoroutine(private val viewModel: ChatViewModel) {
    suspend operator fun invoke() =
        viewModel.apartmentRepository.getApartmentShortDetails(viewModel.chat)
}
