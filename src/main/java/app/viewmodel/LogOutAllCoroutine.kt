package app.viewmodel

import app.calendar.state.makeBtnSingleRequestWithDefaults

internal class LogOutAllCoroutine(private val viewModel: ProfileSessionsViewModel) {
  suspend operator fun invoke() {
    // Progress goes to headerState, from which the footer's log-out-all button is rebuilt.
    viewModel.makeBtnSingleRequestWithDefaults(
      block = LogOutAllInner(viewModel),
      onSuccess = LogOutAllOnResult(viewModel),
      requestTag = viewModel::headerState
    )
  }
}
