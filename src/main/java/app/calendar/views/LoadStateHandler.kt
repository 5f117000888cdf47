/*
 * Forwards each pager state to the load fragment's overlay view.
 */
package app.calendar.views

import app.calendar.state.PagerState

class LoadStateHandler(private val fragment: BaseLoadFragment) : (PagerState) -> Unit {

    override fun invoke(state: PagerState) {
        fragment.loadView.setViewState(state)
    }
}
