/*
 * LiveData observer that sends each PagerState to a matching fragment callback: data, list, empty
 * or error content, or the loader.
 */
package app.calendar.views

import androidx.lifecycle.Observer
import app.calendar.state.PagerState

class StateObserver(
    private val fragment: BaseFragment
) : Observer<PagerState> {
    override fun onChanged(state: PagerState) {
        when (state) {
            is PagerState.DataSingle -> fragment.onFlowData(state.data)
            is PagerState.DataList -> fragment.onListDataLoaded(state.items)
            is PagerState.EmptyState -> fragment.onEmptyViewData(state.emptyData)
            is PagerState.Loading -> fragment.showLoader()
            // Initial is matched as a single object and, like Loading, shows the loader; states
            // not listed fall to the empty else and do nothing.
            PagerState.Initial -> fragment.showLoader()
            is PagerState.ErrorState -> fragment.showError(state.errorData)
            else -> {}
        }
    }
}
