/*
 * When a single-session log-out fails, clears that session's loading flag, which LogOutCoroutine
 * set before the request.
 */
package app.viewmodel

import io.galrerio.rentals.refactor.data.profile.sessions.ProfileSessionsItem

internal class LogOutOnError(
  private val viewModel: ProfileSessionsViewModel,
  private val sessionItem: ProfileSessionsItem
) : () -> Unit {
  override operator fun invoke() {
    viewModel.setSessionLoading(sessionItem, false)
  }
}
