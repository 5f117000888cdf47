/*
 * On a successful log-out of all sessions, posts the returned list to the view model's state as
 * PagerState.DataList.
 */
package app.viewmodel

import io.galrerio.rentals.refactor.data.AdapterEntity
import app.calendar.state.PagerState

internal class LogOutAllOnResult(private val viewModel: ProfileSessionsViewModel) : (List<AdapterEntity>) -> Unit {
  override operator fun invoke(list: List<AdapterEntity>) {
    viewModel.state.postValue(PagerState.DataList(list))
  }
}
