package app.chat

import io.galrerio.rentals.refactor.data.profile.verify.VerifyData

/**
 * Result handler that passes each received VerifyData to viewModel.verifyData.
 */
internal class VerifyDataConsumer(private val viewModel: ChatApartmentViewModel) : (VerifyData) -> Unit{
    override fun invoke(data: VerifyData) {
        viewModel.verifyData.value = data
    }
}
