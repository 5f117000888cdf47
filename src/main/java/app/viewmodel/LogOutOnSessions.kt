/*
 * When a single-session log-out succeeds, passes the returned list to
 * LogOutSessionCoroutine.completeLogOut.
 */
package app.viewmodel

import androidx.lifecycle.viewModelScope
import io.galrerio.rentals.refactor.data.AdapterEntity
import io.galrerio.rentals.refactor.data.profile.sessions.ProfileSessionsItem
import kotlinx.coroutines.launch

internal class LogOutOnSessions(
  private val viewModel: ProfileSessionsViewModel,
  private val sessionItem: ProfileSessionsItem
) : (List<AdapterEntity>) -> Unit {
  override operator fun invoke(list: List<AdapterEntity>) {
    // This callback is not a suspend function, so the follow-up needs its own coroutine, which is
    // cancelled along with the view model's scope.
    viewModel.viewModelScope.launch {
      LogOutSessionCoroutine(viewModel, sessionItem, list).completeLogOut()
    }
  }
}
