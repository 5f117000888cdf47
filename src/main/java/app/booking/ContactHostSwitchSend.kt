package app.booking

import io.galrerio.rentals.refactor.data.common.action.apartment.ContactHostSwitchAction

internal class SendMessage(
    private val viewModel: ContactHostSwitchViewModel
) {
    suspend fun sendMessage(){
        viewModel.makeBtnSingleRequestWithDefaults({
            // The first account id is sent as the guest side and the second as the host side.
            viewModel.repository.contactSwitchHost(
                guestListingAccountId = viewModel.firstAccountId,
                hostListingAccountId = viewModel.secondAccountId,
                switchItem = viewModel.switch
            )
        }, {
            // The request result goes to the Chat action.
            viewModel.sendAction(ContactHostSwitchAction.Chat(it))
        }, viewModel = viewModel)
    }
}
