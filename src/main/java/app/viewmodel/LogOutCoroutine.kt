/*
 * Logs out one session by marking its item as loading and asking the repository to log it out.
 */
package app.viewmodel

import io.galrerio.rentals.refactor.data.profile.sessions.ProfileSessionsItem

internal class LogOutCoroutine(
  private val viewModel: ProfileSessionsViewModel,
  private val sessionItem: ProfileSessionsItem
) {
  suspend operator fun invoke() {
    viewModel.setSessionLoading(sessionItem, true)
    viewModel.run {
      // The outcome then goes to LogOutOnSessions on success or LogOutOnError on failure.
      repository.sessionsLogout(sessionItem, items).postActionResult(
        onItems = LogOutOnSessions(viewModel, sessionItem),
        onError = LogOutOnError(viewModel, sessionItem)
      )
    }
  }
}
