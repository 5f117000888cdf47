/*
 * Waits 500 milliseconds, suspending the caller, then sends ReportHostSuccess through
 * viewModel.sendAction.
 */
package app.chat

import io.galrerio.rentals.refactor.data.common.action.chat.ChatDetailsAction
import kotlinx.coroutines.delay

internal class ReportSuccessCoroutine(private val viewModel: ChatApartmentViewModel) {
    suspend operator fun invoke(){
        delay(500)
        viewModel.sendAction(ChatDetailsAction.ReportHostSuccess)
    }
}
