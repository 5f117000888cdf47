/*
 * Loads notifications page by page from the repository and appends each item pushed by the
 * notification socket to the shown list. Init starts the first load, then collects the socket flow
 * in viewModelScope for as long as the view model lives.
 */
package app.viewmodel

import androidx.lifecycle.viewModelScope
import app.calendar.state.PagerState
import app.calendar.state.PagerViewModel
import io.galrerio.rentals.refactor.api.ResultWrapper
import io.galrerio.rentals.refactor.api.repository.NotificationsRepository
import io.galrerio.rentals.refactor.api.repository.SocketRepository
import io.galrerio.rentals.refactor.data.AdapterEntity
import io.galrerio.rentals.refactor.data.common.PagerResult
import kotlinx.coroutines.launch
import logging.AppLogger as AppLog

class NotificationsListViewModel(
  private val notificationsRepository: NotificationsRepository,
  private val socketRepository: SocketRepository
) : PagerViewModel() {

  init {
    // Initially load the notifications
    refresh(true)

    // Then stream any new notification

    viewModelScope.launch {
      socketRepository.startNotificationSocketConnection()
        .collect {
          AppLog.log("Receive socket item $it")
          // The pushed item goes to the end of the current items, and the whole list is
          // republished; three loaded items plus one pushed show four.
          val items = this@NotificationsListViewModel.items + listOf(it)
          this@NotificationsListViewModel.state.value =
            PagerState.DataList(items)
        }
    }
  }

  override suspend fun fetchAllItemsForPage(cursor: List<AdapterEntity>): ResultWrapper<PagerResult> {
    // The parameter named cursor hides the inherited property, so this.cursor is needed to pass
    // the latter alongside it.
    return notificationsRepository.notificationsList(cursor, this.cursor)
  }

}
