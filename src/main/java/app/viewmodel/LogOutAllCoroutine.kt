package app.viewmodel

import app.calendar.state.makeBtnSingleRequestWithDefaults

internal class LogOutAllCoroutine(private val viewModel: ProfileSessionsViewModel) {
  suspend operator fun invoke() {
    // Tagged by the handleLogOutAllRequest reference rather than by the ViewModel itself.
    viewModel.makeBtnSingleRequestWithDefaults(
      block = LogOutAllInner(viewModel),
      onSuccess = LogOutAllOnResult(viewModel),
      requestTag = viewModel::handleLogOutAllRequest
    )
  }
}
