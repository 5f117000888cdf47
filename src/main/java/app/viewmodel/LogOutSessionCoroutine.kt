/*
 * Finishes a session logout. It removes the session from the view model and publishes the given
 * list as the pager state. If the removed session was the current one, it refreshes the user's
 * sessions and raises the loading flag.
 */
package app.viewmodel

import app.calendar.state.PagerState
import io.galrerio.rentals.refactor.data.AdapterEntity
import io.galrerio.rentals.refactor.data.profile.sessions.ProfileSessionsItem

internal class LogOutSessionCoroutine(
    private val viewModel: ProfileSessionsViewModel,
    private val sessionItem: ProfileSessionsItem,
    private val sessions: List<AdapterEntity>
) {

  suspend fun completeLogOut() {

    viewModel.removeSessionItem(sessionItem, false)

    viewModel.state.value = PagerState.DataList(sessions)

    // The removed session is the current one
    if (sessionItem.session_id == viewModel.userUtil.sessions.session_id) {
      viewModel.userUtil.refreshSessions()
      viewModel.loadingEvent.value = true
    }
  }

}
