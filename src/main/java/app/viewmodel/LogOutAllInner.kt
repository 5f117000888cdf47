/*
 * Supplies the request block for logging out every session, giving the repository the user's
 * sessions and the view model's current items.
 */
package app.viewmodel

import io.galrerio.rentals.refactor.api.ResultWrapper
import io.galrerio.rentals.refactor.data.AdapterEntity

internal class LogOutAllInner(private val viewModel: ProfileSessionsViewModel) : suspend () -> ResultWrapper<List<AdapterEntity>> {
  override suspend operator fun invoke() =
    viewModel.repository.sessionsLogoutAll(viewModel.userUtil.sessions, viewModel.items)
}
