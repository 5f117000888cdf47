/*
 * Sends a contact request for a switch using the view model's two account ids. On success it emits
 * a Chat action with the result, and progress is reported through the view model.
 */
package app.booking

import app.calendar.state.makeBtnSingleRequestWithDefaults

import io.galrerio.rentals.refactor.data.common.action.apartment.ContactHostSwitchAction

internal class SendMessage(
    private val viewModel: ContactHostSwitchViewModel
) {
    suspend fun sendMessage(){
        viewModel.makeBtnSingleRequestWithDefaults({
            viewModel.repository.contactSwitchHost(
                viewModel.firstAccountId,
                viewModel.secondAccountId,
                viewModel.switch
            )
        }, {
            viewModel.sendAction(ContactHostSwitchAction.Chat(it))
        }, progressProvider = viewModel)
    }
}
