/*
 * Suspends while feeding each chat-group paging snapshot to the inbox adapter; a null flow returns
 * at once.
 */
package app.inbox

import io.galrerio.rentals.refactor.ui.fragment.inbox.InboxFragmentNew
import kotlinx.coroutines.flow.collectLatest
import logging.AppLogger as Logger

suspend fun InboxFragmentNew.initViewModel() {
    inboxModel.chatGroupsState?.collectLatest {
        Logger.log("Submit data into inbox adapter $it")
        inboxAdapter.submitData(it)
    }
}
